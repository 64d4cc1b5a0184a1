/*
 * Looks up the requested number by its E.164 form and, on a match, returns a new entry with the
 * stored name and a category mapped from the list type; otherwise it returns null.
 */
package app.blocking

import app.holder.AppHolder
import app.mylist.ListType
import app.number.NumberCategory
import app.number.PhoneEntry

suspend fun checkBlockJob(holder: AppHolder, request: PhoneEntry): PhoneEntry? {
    val dao = holder.myListDao
    // Numbers are stored in E.164 format.
    val entry = dao.findByNormalizedNumber(request.number.toE164())
        ?: return null
    val name = entry.name ?: ""
    // A list type outside these four gives a null category, and a missing stored name becomes an
    // empty string.
    val category = when (entry.getTypeEnum()) {
        ListType.allow -> NumberCategory.allow
        ListType.deny -> NumberCategory.deny
        ListType.unwanted -> NumberCategory.unwanted
        ListType.ignore -> NumberCategory.ignore
        else -> null
    }
    return PhoneEntry(request.number, name, category)
}
