/*
 * Fetches the type 3 entries that findSendableAfter returns for the time limit and sends each into
 * the channel in order, suspending whenever the channel cannot take more.
 */
package app.blocking

import app.holder.AppHolder
import app.mylist.MyListNumber
import kotlinx.coroutines.channels.SendChannel

suspend fun loadUnwantedListJob(holder: AppHolder, timeLimit: Long, channel: SendChannel<MyListNumber>) {
    val dao = holder.myListDao
    // list type 3
    val entries = dao.findSendableAfter(timeLimit, 3)
    for (entry in entries) {
        channel.send(entry)
    }
}
