package k2;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import j2.j_2;
import j2.v_2;

/** The app's WorkManager: hands on to androidx.work.WorkManager. */
public final class b0_2 {
    /** The unique name of the chain of background jobs. */
    public static final String BACKGROUND_WORK_NAME = "BackgroundJob";

    public final WorkManager workManager;

    private b0_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static b0_2 s(Context context) {
        return new b0_2(WorkManager.getInstance(context));
    }

    /** Begins the unique chain of background jobs with the given requests, under the given policy. */
    public Chain o(j_2 policy, List requests) {
        return new Chain(workManager.beginUniqueWork(BACKGROUND_WORK_NAME, policy.policy(), unwrap(requests)));
    }

    /** Enqueues request as the unique periodic work name; one already queued under the name is kept. */
    public Operation r(String uniqueWorkName, j2.b0_2 request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, androidx.work.ExistingPeriodicWorkPolicy.KEEP, request.request);
    }

    static List<OneTimeWorkRequest> unwrap(List requests) {
        List<OneTimeWorkRequest> result = new ArrayList<>();
        for (Object request : requests) {
            result.add(request instanceof v_2 ? ((v_2) request).request : (OneTimeWorkRequest) request);
        }
        return result;
    }

    /** A chain of work: hands on to WorkContinuation. */
    public static final class Chain {
        public final WorkContinuation continuation;

        Chain(WorkContinuation continuation) {
            this.continuation = continuation;
        }

        /** Then runs these requests, after the chain so far. */
        public Chain e(List requests) {
            return new Chain(continuation.then(unwrap(requests)));
        }

        /** Enqueues the chain. */
        public Operation b() {
            return continuation.enqueue();
        }
    }
}
