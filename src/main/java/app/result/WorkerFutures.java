package app.result;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The future a CoroutineWorker's startWork() hands to WorkManager. The library keeps it internal
 * to its module; its JVM getter carries the module suffix, which Java can call.
 */
public final class WorkerFutures {
    private WorkerFutures() {
    }

    public static SettableFuture<ListenableWorker.Result> of(CoroutineWorker worker) {
        return worker.getFuture$work_runtime_ktx_release();
    }
}
