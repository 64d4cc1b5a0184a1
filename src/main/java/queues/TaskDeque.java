package queues;

import java.util.ArrayDeque;

/** A first-in first-out queue of tasks, used for resumes queued on an event loop. */
public final class TaskDeque {
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public void addLast(Object task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        items.addLast(task);
    }

    public void addFirst(Object task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        items.addFirst(task);
    }

    /** The oldest task, removed; null when the queue is empty. */
    public Object removeFirstOrNull() {
        return items.pollFirst();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }
}
