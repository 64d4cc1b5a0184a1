package app.result

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** The future WorkManager waits on for this worker's result (see [WorkerFutures]). */
internal val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = WorkerFutures.of(this)
