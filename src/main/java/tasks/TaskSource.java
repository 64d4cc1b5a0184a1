package tasks;

/**
 * The writing side of a pending task: complete or fail settles the task once; later calls are
 * ignored and return false.
 */
public final class TaskSource {
    private final PendingTask task = new PendingTask();

    public PendingTask getTask() {
        return task;
    }

    public boolean complete(Object value) {
        return task.setResult(value);
    }

    public boolean fail(Exception error) {
        return task.setException(error);
    }
}
