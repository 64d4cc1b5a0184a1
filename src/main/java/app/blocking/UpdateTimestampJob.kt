package app.blocking

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.async.ActionCallable
import app.holder.AppHolder
import app.async.withTransactionSuspend
import app.mylist.MyListNumber

suspend fun updateTimestampJob(entry: MyListNumber, holder: AppHolder): MyListNumber {
    // The timestamp is set before the write so the stored row carries it.
    entry.modified = System.currentTimeMillis()
    val dao = holder.myListDao
    // The result of action 12 must be a Number and replaces the entry's id.
    entry.id = (withTransactionSuspend(dao.database, ActionCallable(dao, 12, entry)) as Number).toLong()
    return entry
}

/**
 * [updateTimestampJob] as the block a coroutine bridge runs: invoking it with a scope and a
 * continuation stamps and writes the entry. The completion argument is not used.
 */
class UpdateTimestampJob(
  private val entry: MyListNumber,
  private val holder: AppHolder,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<MyListNumber>, Any?> {
  override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<MyListNumber>): Any? {
    val block: suspend () -> MyListNumber = { updateTimestampJob(entry, holder) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
  }
}
