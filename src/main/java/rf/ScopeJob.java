package rf;

/**
 * A running coroutine scope's job as the app's callbacks hold it: cancel() stops it and every
 * child it started.
 */
public interface ScopeJob {
    void cancel();
}
