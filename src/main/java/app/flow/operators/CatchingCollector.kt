package app.flow.operators

import flowutil.collectCatching

public class CatchingCollector<T>(
    val upstream: Flow<T>,
    val catchHandler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow<T> {
    public override suspend fun collect(collector: FlowCollector<T>) {
        // Collects upstream and returns the exception it threw, if any
        val e = upstream.collectCatching(collector)
        // The handler runs only after an upstream failure and may still emit to the same
        // collector.
        if (e != null) {
            catchHandler(collector, e)
        }
    }
}
