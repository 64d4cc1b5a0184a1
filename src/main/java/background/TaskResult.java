package background;

/**
 * What a background task sends to the main thread: the task and its results.
 */
public final class TaskResult {
    public final BackgroundTask task;
    public final Object[] results;

    public TaskResult(BackgroundTask task, Object... results) {
        this.task = task;
        this.results = results;
    }
}
