package actions;

import io.reactivex.functions.Action;

/**
 * The action run when a background completion finishes. The kind says which job it closes; every
 * kind the app uses only marks the end of its job, so run() has nothing further to do.
 */
public final class CompleteAction implements Action {
    public final int kind;

    public CompleteAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // The job itself already stored its result; reaching completion is all that is signalled.
    }
}
