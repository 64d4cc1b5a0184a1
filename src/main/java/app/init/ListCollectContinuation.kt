package app.init

import androidx.appcompat.widget.h3_2

/**
 * Returns the data unchanged when [newList] is empty; handling any entry throws.
 */
fun collectList(list: MutableList<suspend () -> Unit>, newList: List<Any?>): suspend (Any?) -> Any? = { data ->
    for (item in newList) {
        // No second entry is reached; the first always ends in the throw.
        h3_2.x(item)
        throw NullPointerException()
    }
    data
}
