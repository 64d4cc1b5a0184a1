package if_;

/**
 * The final state of a job or deferred value that ended with an error: cause, and whether the
 * error was already handled (handled errors are not reported again).
 */
public final class Failure {
    public final Throwable cause;
    private volatile boolean handled;

    public Failure(Throwable cause, boolean handled) {
        if (cause == null) {
            throw new NullPointerException("cause");
        }
        this.cause = cause;
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }

    /** Marks the error handled; true only for the call that changed it. */
    public synchronized boolean makeHandled() {
        if (handled) {
            return false;
        }
        handled = true;
        return true;
    }

    @Override
    public String toString() {
        return "Failure[" + cause + "]";
    }
}
