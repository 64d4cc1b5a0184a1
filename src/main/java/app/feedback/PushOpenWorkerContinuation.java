package app.feedback;

import com.melrovik.tobilaphone.mobile.android.background.PushOpenWorker;

public final class PushOpenWorkerContinuation extends re.c_2 {
    public int label;
    public final PushOpenWorker oThis;
    public Object result;

    public PushOpenWorkerContinuation(PushOpenWorker pushOpenWorker, pe.d_2 continuation) {
        super(continuation);
        this.oThis = pushOpenWorker;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells doWork that it is resuming, not starting afresh.
        label |= Integer.MIN_VALUE;
        return oThis.doWork(this);
    }
}
