/*
 * Value holder pairing a URI with a descendants flag; two instances are equal when both fields
 * match.
 */
package app.result

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val triggerForDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        // With Boolean hashes of 1231 and 1237, a URI hashing to 10 with true gives 310 + 1231 =
        // 1541.
        return triggerForDescendants.hashCode() + uri.hashCode() * 31
    }
}
