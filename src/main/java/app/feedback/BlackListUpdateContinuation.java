/*
 * Carries one suspended run of BlackListUpdate.doWork, keeping the last result, the step label and
 * the saved update, and re-enters doWork with itself when resumed.
 */
package app.feedback;

import com.melrovik.tobilaphone.mobile.android.background.BlackListUpdate;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class BlackListUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BlackListUpdate savedUpdate;
    public final BlackListUpdate update;

    public BlackListUpdateContinuation(BlackListUpdate blackListUpdate, Continuation completion) {
        super(completion);
        this.update = blackListUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set without disturbing the step held in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.update.doWork(this);
    }
}
