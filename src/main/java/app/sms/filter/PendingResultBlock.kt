package app.sms.filter

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PendingResultBlock(
    private val block: suspend CoroutineScope.() -> Unit,
    private val pendingResult: BroadcastReceiver.PendingResult
) : suspend (CoroutineScope) -> Unit {
    // The form SmsStateReceiver builds it in, as a suspend block whose last argument is its
    // continuation.
    constructor(block: suspend CoroutineScope.() -> Unit, pendingResult: BroadcastReceiver.PendingResult, continuation: Continuation<*>?) :
        this(block, pendingResult)

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            scope.block()
        } finally {
            // finish() runs even when the block throws or is cancelled, so the pending broadcast
            // is always released.
            pendingResult.finish()
        }
    }
}
