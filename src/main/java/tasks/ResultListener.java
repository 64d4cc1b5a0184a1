package tasks;

/**
 * Marks an object that takes the results of the tasks it started; each result arrives through
 * the object's own callback methods.
 */
public interface ResultListener {
}
