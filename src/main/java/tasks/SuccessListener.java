package tasks;

/**
 * Receives the result of a task that completed successfully.
 */
public interface SuccessListener {
    void accept(Object result);
}
