package app.logging

import kotlinx.coroutines.CoroutineScope

/**
 * Turns a suspending block into a source of its result: from Java a suspend lambda object
 * (a Function2 of scope and continuation), from Kotlin a suspend lambda.
 */
object r7_2 {
    @JvmStatic
    fun b(block: Any): ce.a_2 = ce.a_2(block as (Any?, Any?) -> Any?)

    @JvmStatic
    @JvmName("bSuspend")
    fun b(block: suspend CoroutineScope.() -> Any?): ce.a_2 =
        ce.a_2(block as (Any?, Any?) -> Any?)
}
