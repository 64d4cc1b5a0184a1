package app.async;

/**
 * What a background job sends to the main thread: the job and its results.
 */
public final class JobMessage {
    public final AsyncJob job;
    public final Object[] results;

    public JobMessage(AsyncJob job, Object... results) {
        this.job = job;
        this.results = results;
    }
}
