package app.flow.operators

import kotlin.jvm.internal.Ref

/**
 * The holder is shared with the caller and keeps the last exception thrown by downstream emit.
 */
public class ErrorCapturingCollector<T>(
    val downstream: FlowCollector<T>,
    val holder: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Remember that the exception came from downstream before rethrowing it
            holder.element = e
            throw e
        }
    }
}
