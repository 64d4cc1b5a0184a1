package flowutil

import app.flow.operators.ErrorCapturingCollector
import app.flow.operators.Flow
import app.flow.operators.FlowCollector
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Collects this flow into the collector and returns what the flow itself threw, or null when it
 * completed. Failures thrown by the collector, and cancellation, are rethrown instead.
 */
public suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        collect(ErrorCapturingCollector(collector, fromDownstream))
    } catch (e: Throwable) {
        if (e === fromDownstream.element || e is CancellationException) {
            throw e
        }
        return e
    }
    return null
}
