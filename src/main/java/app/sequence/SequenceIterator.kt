/*
 * Yields a lazy chain of values: the initializer gives the first, the block applied to the
 * previous value gives each later one, and the first null ends the chain. hasNext and next share
 * the cached item and state, so each value is computed once.
 */
package app.sequence

import kotlin.jvm.internal.markers.KMappedMarker
import java.util.NoSuchElementException

internal class SequenceIterator(private val iterator: SequenceBuilderIterator) : Iterator<Any?>, KMappedMarker {
    private var nextState = -2// -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
    private var nextItem: Any? = null

    private fun calcNext() {
        // Here the previous item is non-null, because state -1 is set only after next returns an
        // item that was present.
        nextItem = when (nextState) {
            -2 -> iterator.initializer()
            else -> iterator.block(nextItem!!)
        }
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): Any? {
        if (nextState < 0) {
            calcNext()
        }

        // Once the chain is done, the state stays 0, so calcNext is never called again.
        if (nextState == 0) throw NoSuchElementException()

        val result = nextItem
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }

        return nextState == 1
    }
}
