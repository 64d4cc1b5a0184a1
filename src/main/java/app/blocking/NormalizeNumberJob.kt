/*
 * Converts the requested number to E.164 and runs the ActionCallable built with code 13 on it
 * inside a database transaction, returning that callable's result unchanged.
 */
package app.blocking

import app.async.ActionCallable
import app.async.withTransactionSuspend
import app.number.PhoneNumber
import app.holder.AppHolder

suspend fun normalizeNumberJob(holder: AppHolder, request: PhoneNumber): Any? {
    val dao = holder.myListDao
    // Numbers are stored in E.164 format.
    val number = request.toE164()
    return withTransactionSuspend(dao.database, ActionCallable(dao, 13, number))
}
