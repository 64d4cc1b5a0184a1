package app.blocking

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
    val entries = querySuspend(dao.db, signal, ListQueryCallable(dao, query, 0)) as List<MyListNumber>
    // All rows are loaded before the first send, and each send suspends until the channel accepts
    // it.
    for (entry: MyListNumber in entries) {
        channel.send(entry)
    }
}
