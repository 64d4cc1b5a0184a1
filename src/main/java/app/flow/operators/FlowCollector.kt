package app.flow.operators

/** Receives the values of a flow, one emit per value. */
public fun interface FlowCollector<in T> {
    public suspend fun emit(value: T)
}
