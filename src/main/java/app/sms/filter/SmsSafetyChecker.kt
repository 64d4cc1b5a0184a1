/*
 * Checks one incoming message against a remote service and turns a dangerous one into a
 * CallLogItem. It builds a CheckSmsRequest from the message and the API id, then suspends on a
 * local lookup for the sender's number. A found entry ends the check with null before any network
 * call. Otherwise smsApi.checkSms decides, and only a response flagged as danger yields an item.
 */
package app.sms.filter

import app.contacts.ContactSaver
import app.devicereg.ApiKeyProvider
import app.calllog.CallLogItem
import app.number.PhoneEntry
import app.number.PhoneNumber
import app.phone.PhoneNumberParser
import com.google.android.gms.internal.measurement.t4_2
import com.melrovik.tobilaphone.core.network.sms.SmsApi
import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsRequest
import kotlinx.coroutines.suspendCancellableCoroutine

class SmsSafetyChecker(
    private val smsApi: SmsApi,
    private val store: t4_2,
    private val settings: ApiKeyProvider
) {
    suspend fun checkMessage(message: MailMessage): CallLogItem? {
        val query = CheckSmsRequest(
            settings.getApiId(),
            message.mailerId,
            message.protocol,
            message.sender,
            message.subject,
            message.body,
            message.displayBody,
            message.timestampMillis
        )
        val number = PhoneNumber(query.query.sender)

        // Skip the server check when the lookup yields an entry for this number.
        val lookup = ae.e_2(0, ContactSaver(store, PhoneEntry(number)))
        // Turns the callback-style lookup into a suspension: the continuation is handed to
        // lookup.d, and the call resumes with the entry or null. Cancelling the caller's coroutine
        // also ends the wait.
        val entry = suspendCancellableCoroutine<PhoneEntry?> { continuation ->
            lookup.d(ae.l_2(1, continuation))
        }
        if (entry != null) return null

        val response = smsApi.checkSms(query)
        if (!response.isDanger) return null

        // The raw sender text is kept when PhoneNumberParser rejects it, so the item always
        // carries some phone string. Only numbers the parser accepts are converted to E.164.
        var phone = number.raw
        if (PhoneNumberParser(phone).isValid) {
            phone = number.toE164()
        }

        return CallLogItem(
            phone = phone,
            threat = message.subject,
            detail = message.displayBody,
            body = message.body,
            receivedAtEpoch = message.timestampMillis,
            contact = false,
            checkedAtMillis = System.currentTimeMillis(),
        )
    }
}
