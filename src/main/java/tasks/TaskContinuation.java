package tasks;

/**
 * Runs after a task succeeds and starts the next one from its result.
 */
public interface TaskContinuation {
    PendingTask then(Object result) throws Exception;
}
