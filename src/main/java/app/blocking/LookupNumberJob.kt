package app.blocking

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.holder.AppHolder
import app.mylist.MyListNumber
import app.number.PhoneNumber

/**
 * Returns null when the normalized number has no list entry.
 */
suspend fun lookupNumberJob(holder: AppHolder, request: PhoneNumber): MyListNumber? {
    val dao = holder.myListDao
    // Numbers are stored in E.164 format.
    return dao.findByNormalizedNumber(request.toE164())
}

/**
 * [lookupNumberJob] as the block a coroutine bridge runs: invoking it with a scope and a
 * continuation starts the lookup. The completion argument is not used.
 */
class LookupNumberJob(
  private val holder: AppHolder,
  private val request: PhoneNumber,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<MyListNumber?>, Any?> {
  override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<MyListNumber?>): Any? {
    val block: suspend () -> MyListNumber? = { lookupNumberJob(holder, request) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
  }
}
