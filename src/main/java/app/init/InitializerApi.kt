package app.init

/**
 * What a store's initialisers get: updateData applies transform to the current data and keeps the
 * result. (The library's own InitializerApi is internal, so the app names this one.)
 */
interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
