package app.blocking

import app.holder.AppHolder
import app.mylist.MyListNumber
import app.number.PhoneNumber

/**
 * Returns null when the normalized number has no list entry.
 */
suspend fun lookupNumberJob(holder: AppHolder, request: PhoneNumber): MyListNumber? {
    val dao = holder.myListDao
    // Numbers are stored in E.164 format.
    return dao.findByNormalizedNumber(request.toE164Code())
}
