package queue;

/**
 * An entry waiting in a work queue.
 */
public interface QueueItem {
}
