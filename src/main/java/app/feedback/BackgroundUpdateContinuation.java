/*
 * Holds the paused state of BlackListUpdater.runBackgroundUpdate, with the updater saved across
 * the pause, and re-enters that method with itself on resumption.
 */
package app.feedback;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class BackgroundUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BlackListUpdater savedUpdater;
    public final BlackListUpdater updater;

    public BackgroundUpdateContinuation(BlackListUpdater blackListUpdater, Continuation completion) {
        super(completion);
        this.updater = blackListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags the label while its low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.updater.runBackgroundUpdate(this);
    }
}
