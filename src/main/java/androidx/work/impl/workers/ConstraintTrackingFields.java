package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Reaches the state WorkManager keeps package-private in a ConstraintTrackingWorker: its lock, the
 * flag set when constraints stop being met, and the future of its result. It lives in the
 * worker's package for that reason.
 */
public final class ConstraintTrackingFields {
    private ConstraintTrackingFields() {
    }

    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    public static boolean constraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    /** The worker's result future; a j2.p_2 set into it becomes ListenableWorker.Result.retry(). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static u2.j_2 future(ConstraintTrackingWorker worker) {
        SettableFuture raw = worker.mFuture;
        return new u2.j_2((SettableFuture<Object>) raw) {
            @Override
            public boolean j(Object value) {
                return super.j(value instanceof j2.p_2 ? ListenableWorker.Result.retry() : value);
            }
        };
    }
}
