package queue;

/**
 * A queue of non-null elements: offer adds at the tail, poll takes from the head or gives null.
 */
public interface ElementQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
