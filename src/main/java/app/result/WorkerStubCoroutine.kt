package app.result

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that completes [jobFuture] with the foreground info of [worker]. */
fun workerStubCoroutine(
    jobFuture: JobFuture,
    worker: CoroutineWorker
): suspend CoroutineScope.() -> Unit = {
    jobFuture.future.set(worker.getForegroundInfo())
}
