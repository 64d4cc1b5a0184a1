/*
 * Carries one suspended run of AppUpdateCheckWorker.doWork: the last resumed result, the step
 * label and two saved locals. When resumed, it re-enters doWork with itself.
 */
package app.feedback;

import com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class AppUpdateCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AppUpdateCheckWorker savedWorker;
    public long savedValue;
    public final AppUpdateCheckWorker worker;

    public AppUpdateCheckContinuation(AppUpdateCheckWorker appUpdateCheckWorker, Continuation completion) {
        super(completion);
        this.worker = appUpdateCheckWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the step number in the lower bits intact while flagging the
        // label before doWork is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
