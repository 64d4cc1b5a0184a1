package sync;

/**
 * Work run inside the store's critical section; storeEvent does it and returns its result.
 */
public interface Factory {
    Object storeEvent();
}
