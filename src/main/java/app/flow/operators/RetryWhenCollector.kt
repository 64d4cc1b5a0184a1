package app.flow.operators

import kotlin.jvm.internal.Ref

public class RetryWhenCollector<T>(
    val stopFlag: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val shouldRetry: suspend (T) -> Boolean
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        // Values are skipped while shouldRetry holds; from the first failing value on, all are passed through
        if (!stopFlag.element) {
            if (!shouldRetry(value)) {
                // The flag is shared and never reset here, so once it is set, shouldRetry is not
                // called again for later values.
                stopFlag.element = true
                downstream.emit(value)
            }
        } else {
            downstream.emit(value)
        }
    }
}
