package app.blocking

import app.async.ActionCallable
import app.holder.AppHolder
import app.async.withTransactionSuspend
import app.mylist.MyListNumber

suspend fun updateTimestampJob(entry: MyListNumber, holder: AppHolder): MyListNumber {
    // The timestamp is set before the write so the stored row carries it.
    entry.modified = System.currentTimeMillis()
    val dao = holder.myListDao
    // The result of action 12 must be a Number and replaces the entry's id.
    entry.id = (withTransactionSuspend(dao.db, ActionCallable(dao, 12, entry)) as Number).toLong()
    return entry
}
