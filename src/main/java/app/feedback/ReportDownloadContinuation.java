/*
 * Holds the paused state of BlackListUpdater.reportDownloadResult and re-enters that method with
 * itself when resumed.
 */
package app.feedback;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class ReportDownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BlackListUpdater updater;

    public ReportDownloadContinuation(BlackListUpdater blackListUpdater, Continuation completion) {
        super(completion);
        this.updater = blackListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Each resumption passes false as the first argument.
        return this.updater.reportDownloadResult(false, this);
    }
}
