/*
 * Holds the paused state of BlackListUpdater.fetchBlackList, with one saved local, and re-enters
 * that method with itself on resumption.
 */
package app.feedback;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class FetchBlackListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedObject;
    public final BlackListUpdater updater;

    public FetchBlackListContinuation(BlackListUpdater blackListUpdater, Continuation completion) {
        super(completion);
        this.updater = blackListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the label; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.updater.fetchBlackList(this);
    }
}
