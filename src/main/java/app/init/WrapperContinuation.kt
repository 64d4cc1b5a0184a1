/*
 * Adapts a one-argument suspend function into a coroutine-scope block bound to a fixed argument.
 */
package app.init

import kotlinx.coroutines.CoroutineScope

fun wrapper(value: Any?, function: suspend (Any?) -> Any?): suspend CoroutineScope.() -> Any? = {
    function(value)
}
