package tasks;

/**
 * Marks an object that takes the results of the tasks it started; each result arrives through
 * the object's own callback methods.
 */
public interface ResultListener {
    /**
     * The step after a finished task: makes the next task (or value) from it, for example the
     * stream connection once the id and token tasks are done.
     */
    Object openInvalidationStream(TaskHandle task);

    /** Takes a successful task's value, for example a config update to hand to subscribers. */
    void publishRolloutsState(Object value);
}
