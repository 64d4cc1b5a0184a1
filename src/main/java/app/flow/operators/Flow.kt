package app.flow.operators

/** A cold stream: each collect runs it again and hands every value to the collector. */
public interface Flow<out T> {
    public suspend fun collect(collector: FlowCollector<@UnsafeVariance T>)
}
