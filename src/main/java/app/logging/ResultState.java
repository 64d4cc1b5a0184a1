package app.logging;

/**
 * The state of a process that produces a result: in progress, succeeded or failed. The
 * subclasses are the concrete states.
 */
public abstract class ResultState {
    public boolean isInProgress() {
        return getClass().getSimpleName().equals("ResultInProgress");
    }
}
