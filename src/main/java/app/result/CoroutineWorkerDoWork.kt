package app.result

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs the work of [worker] and completes its future with the result or the failure. */
fun coroutineWorkerDoWork(worker: CoroutineWorker): suspend CoroutineScope.() -> Unit = {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (e: Throwable) {
        // Any Throwable, including cancellation, completes the future exceptionally instead of
        // escaping the coroutine.
        worker.future.setException(e)
    }
}
