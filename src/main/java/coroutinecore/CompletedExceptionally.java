package coroutinecore;

/** The state of a coroutine that ended with cause. handled tells whether it was reported. */
public class CompletedExceptionally {
    public final Throwable cause;
    private volatile boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        if (cause == null) {
            throw new NullPointerException("cause");
        }
        this.cause = cause;
        this.handled = handled;
    }

    public final boolean isHandled() {
        return handled;
    }

    /** Marks the failure reported; true only for the call that did so. */
    public final synchronized boolean makeHandled() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
