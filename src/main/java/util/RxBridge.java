package util;

import app.license.PurchaseVerifyJob;
import app.rx.CoroutineSource;

/** Runs suspend work as a single-value source. */
public final class RxBridge {
    private RxBridge() {
    }

    /** A source whose one value is the purchase verification's result. */
    public static CoroutineSource createObservable(final PurchaseVerifyJob job) {
        if (job == null) {
            throw new NullPointerException("job");
        }
        return new CoroutineSource((scope, continuation) -> job.verify(continuation));
    }
}
