package reactive;

/**
 * A source of values that starts when an observer subscribes. bufferSize is the default number
 * of items operators buffer (at least 1; 128 unless the rx2.buffer-size property says otherwise).
 */
public interface Subscribable {
    int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    void subscribe(Object observer);
}
