package coroutinecore;

/** Decides where a block runs: dispatch hands it to a thread or queue. */
public abstract class Dispatcher {
    /** Runs block later on this dispatcher's threads. */
    public abstract void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block);

    /**
     * True when a resume must go through dispatch; false lets the caller run it in place.
     * Dispatchers dispatch unless they say otherwise.
     */
    public boolean isDispatchNeeded() {
        return true;
    }
}
