/*
 * Creates PendingTask objects already completed with a value or an exception, for callers that
 * need a task without waiting on one.
 */
package app.logging;

import tasks.PendingTask;

/**
 * Makes tasks that are settled already.
 */
public final class Tasks {
    private Tasks() {
    }

    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    public static PendingTask forException(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }
}
