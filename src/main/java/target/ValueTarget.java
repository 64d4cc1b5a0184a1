package target;

/** Takes values handed on to it, then is told that no more will come. */
public interface ValueTarget {
    void accept(Object value);

    void finish();
}
