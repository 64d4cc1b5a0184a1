package app.blocking

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.os.CancellationSignal
import app.holder.AppHolder
import app.async.querySuspend
import app.db.SqlQuery
import app.mylist.ListQueryCallable
import app.mylist.MyListNumber
import kotlinx.coroutines.channels.SendChannel

suspend fun loadBlockedNumbersJob(holder: AppHolder, channel: SendChannel<MyListNumber>) {
    val dao = holder.myListDao
    // Newest entries come first, ordered by descending id.
    val query = SqlQuery.acquire(0, "SELECT * FROM my_list_number ORDER BY id DESC")
    val signal = CancellationSignal()
    val entries = querySuspend(dao.database, signal, ListQueryCallable(dao, query, 0)) as List<MyListNumber>
    // All rows are loaded before the first send, and each send suspends until the channel accepts
    // it.
    for (entry: MyListNumber in entries) {
        channel.send(entry)
    }
}

/**
 * [loadBlockedNumbersJob] as the block a stream bridge runs: invoking it with the producer scope
 * and a continuation sends every entry into that scope. The completion argument is not used.
 */
class LoadBlockedNumbersJob(
  private val holder: AppHolder,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.channels.ProducerScope<MyListNumber>, kotlin.coroutines.Continuation<Unit>, Any?> {
  override fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<MyListNumber>, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
    val block: suspend () -> Unit = { loadBlockedNumbersJob(holder, scope) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
  }
}
