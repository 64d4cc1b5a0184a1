package app.sms.filter

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope

internal class PendingResultBlock(
    private val block: suspend CoroutineScope.() -> Unit,
    private val pendingResult: BroadcastReceiver.PendingResult
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            scope.block()
        } finally {
            // finish() runs even when the block throws or is cancelled, so the pending broadcast
            // is always released.
            pendingResult.finish()
        }
    }
}
