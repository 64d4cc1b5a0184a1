package queue;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe first-in first-out queue of pending tasks.
 */
public final class TaskQueue {
    private final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();

    public void add(Object task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        items.add(task);
    }

    /** Removes and returns the oldest task, or null when empty. */
    public Object poll() {
        return items.poll();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
