package app.init

/** Where a data store publishes each new value to its readers. */
public interface DataScope {
    public suspend fun emit(value: Any?)
}
