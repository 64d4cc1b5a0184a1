package app.calllog

/**
 * One junk SMS found by the safety check: the sender, what the check called it, the texts and
 * when it arrived. The Java views read the same values under their display names.
 */
class CallLogItem(
    @JvmField val phone: String,
    @JvmField val threat: String?,
    @JvmField val detail: String?,
    @JvmField val body: String?,
    @JvmField val receivedAtEpoch: Long,
    @JvmField val contact: Boolean,
    @JvmField val checkedAtMillis: Long,
    @JvmField var id: Long = 0L,
) {
    /** The sender as shown and dialled. */
    @JvmField val number: String = phone

    @JvmField val phoneNumber: String = phone

    /** The message text, shown as the row's text. */
    @JvmField val title: String? = body

    @JvmField val description: String? = detail

    @JvmField val message: String? = body

    /** When the message arrived, in epoch milliseconds. */
    @JvmField val timestamp: Long = receivedAtEpoch

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallLogItem) return false
        return phone == other.phone && threat == other.threat && detail == other.detail &&
            body == other.body && receivedAtEpoch == other.receivedAtEpoch &&
            contact == other.contact && checkedAtMillis == other.checkedAtMillis && id == other.id
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + (threat?.hashCode() ?: 0)
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + receivedAtEpoch.hashCode()
        result = 31 * result + contact.hashCode()
        result = 31 * result + checkedAtMillis.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String =
        "CallLogItem(phone=$phone, threat=$threat, detail=$detail, body=$body, " +
            "receivedAtEpoch=$receivedAtEpoch, contact=$contact, checkedAtMillis=$checkedAtMillis, id=$id)"
}
