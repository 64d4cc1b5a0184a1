package tasks;

/**
 * A finished or running asynchronous task, as seen by code that continues it.
 */
public interface TaskHandle {
    boolean isComplete();

    boolean isSuccessful();

    /**
     * The result; throws when the task failed or has not finished.
     */
    Object getResult();

    /**
     * The failure, or null when the task did not fail.
     */
    Exception getException();
}
