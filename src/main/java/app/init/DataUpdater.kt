/*
 * Applies suspend transforms to shared data under a mutex, and only before initialization is
 * complete. A result is emitted through the scope and stored in the holder only when it differs
 * from the current value.
 */
package app.init

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import state.DataHolder
import state.InitState

class DataUpdater(
    val store: Mutex, val initState: InitState, val holder: DataHolder, val scope: DataScope
) : InitializerApi<Any?> {
    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = store.withLock {
        if (initState.initialized) {
            throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
        }

        val newData = transform(holder.value)
        // Uses equals, so a new but equal object is neither emitted nor stored; the returned value
        // equals newData either way.
        if (newData != holder.value) {
            // If the data changed, write it out
            scope.emit(newData)

            // .. and keep it as the current data
            holder.value = newData
        }

        holder.value
    }
}
