package app.async

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.withContext
import x1.b0_2

/**
 * Runs a read query of the database on the I/O dispatcher and returns its result. If the
 * coroutine is cancelled while the query runs, the signal is cancelled too.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun querySuspend(db: b0_2, signal: CancellationSignal, callable: Callable<*>): Any? =
    withContext(Dispatchers.IO) {
        val job = coroutineContext[kotlinx.coroutines.Job]
        val handle = job?.invokeOnCompletion(onCancelling = true) { cause -> if (cause != null) signal.cancel() }
        try {
            callable.call()
        } finally {
            handle?.dispose()
        }
    }

/**
 * Runs the callable inside one database transaction on the I/O dispatcher and returns its
 * result; the transaction is rolled back if the callable throws.
 */
suspend fun withTransactionSuspend(db: b0_2, callable: Callable<*>): Any? =
    withContext(Dispatchers.IO) {
        db.runInTransaction(callable)
    }
