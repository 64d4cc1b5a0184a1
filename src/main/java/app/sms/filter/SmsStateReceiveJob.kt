/*
 * Handles one SMS_RECEIVED broadcast inside a coroutine. It returns early unless the action
 * matches, a context is present and four conditions hold: SMS agreement, a non-empty API id,
 * granted SMS permissions and a paid license. It then decodes the intent into MailMessage values,
 * merges the parts from each sender and passes each merged message to the receiver's
 * smsController. Each flagged message is handed to smsStore, may be shown as a popup and raises a
 * notification. Collaborators come from the static holders AppHelper, PopupManager and
 * AppEventsManager.
 */
package app.sms.filter

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.di.AppContextHolder
import app.helper.AppHelper
import app.logging.AppConfigHolder
import app.logging.logDebug
import notification.AlertNotifier
import notification.AppEventsManager
import app.number.PhoneNumber
import app.permission.PermissionType
import app.popup.CallPopup
import app.popup.PopupManager
import app.user.PreferenceKey
import prefs.PrefKey
import com.melrovik.tobilaphone.mobile.android.R
import com.melrovik.tobilaphone.mobile.android.sms.SmsStateReceiver
import app.logging.r7_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type so the job can be launched directly as a coroutine block;
 * invoke only delegates to run.
 */
internal class SmsStateReceiveJob (
    private val intent: Intent?,
    private val context: Context?,
    private val receiver: SmsStateReceiver,
) : suspend (CoroutineScope) -> Unit {
    // The form SmsStateReceiver builds it in, as a suspend block whose last argument is its
    // continuation.
    constructor(intent: Intent?, context: Context?, receiver: SmsStateReceiver, continuation: Continuation<*>?) :
        this(intent, context, receiver)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (
            this.intent?.action != "android.provider.Telephony.SMS_RECEIVED"
        ) {
            return
        }

        if (this.context == null) {
            logDebug(
                "context was null."
            )
            return
        }

        logDebug("== Receive SMS_STATE broadcast ==")

        val agreement = AppHelper.agreement
        val apiKey = AppHelper.apiKey
        val permission = AppHelper.permission
        val licenseManager = AppHelper.license

        // Logs each condition separately, so a missing holder prints as null and the failing check
        // is visible. The separator starts empty, so the first bracket has no leading comma.
        logDebug(
            buildString {
                append("canUseSms(): ")
                var separator = ""

                append(separator)
                append("[agreement.isAgreedToSms() => ")
                append(agreement?.isAgreedToSms())
                append(']')
                separator = ", "

                append(separator)
                append("[ApiKey => ")
                append(
                    apiKey?.getApiId()?.isNotEmpty()
                )
                append(']')
                separator = ", "

                append(separator)
                append("[permission.hasSmsPermissions() => ")
                append(
                    permission?.let { PermissionType.SMS.permissions.areGranted(it.context) }
                )
                append(']')
                separator = ", "

                append(separator)
                append("[license.hasLicenseInCache() => ")
                append(
                    licenseManager?.licenseState
                        ?.isPaid()
                )
                append(']')
            }
        )

        // A missing holder makes its term null, and null == true is false, so a missing agreement,
        // key, permission holder or license blocks the flow just like a false answer.
        val canUseSms =
            agreement?.isAgreedToSms() == true &&
                    apiKey?.getApiId()?.isNotEmpty() == true &&
                    permission?.let { PermissionType.SMS.permissions.areGranted(it.context) } == true &&
                    licenseManager?.licenseState?.isPaid() == true

        if (!canUseSms) {
            return
        }

        // A long text arrives as several SmsMessage parts. An empty or null result becomes an
        // empty list through takeIf and the closing elvis. Parts from one sender are reduced in
        // order, keeping the first part's other fields: the parts "Hel" and "lo" become one
        // message "Hello".
        val messages = Telephony.Sms.Intents
            .getMessagesFromIntent(this.intent)
            ?.takeIf { it.isNotEmpty() }
            ?.map { sms ->
                MailMessage(
                    /* mailerId = */ AppConfigHolder.config.applicationId,
                    /* protocol = */ "sms",
                    /* sender = */ sms.originatingAddress.orEmpty(),
                    /* displaySender = */ sms.originatingAddress.orEmpty(),
                    /* subject = */ null,
                    /* body = */ sms.messageBody.orEmpty(),
                    /* displayBody = */ sms.displayMessageBody.orEmpty(),
                    /* timestampMillis = */ if (sms.timestampMillis == 0L) {
                        // A zero timestamp is treated as missing and replaced by the time of
                        // receipt.
                        System.currentTimeMillis()
                    } else {
                        sms.timestampMillis
                    },
                )
            }
            // Concatenate the parts that come from the same sender.
            ?.groupBy { it.sender }
            ?.map { (_, messages) ->
                messages.reduce { acc, message ->
                    acc.copy(
                        body = acc.body + message.body,
                        displayBody = acc.displayBody + message.displayBody,
                    )
                }
            }
            ?: emptyList()

        for (message in messages) {
            // A null result means the lookup found the number or the server saw no danger, so that
            // message gets no storage, popup or notification.
            val checked = this.receiver.smsController.checkMessage(message) ?: continue

            val repository = this.receiver.smsStore
            // The insert of the flagged item is passed into the chain built here. The popup and
            // notification code below does not use its result.
            val saving = r7_2.b { repository.insert(checked) }.d(ie.e_2.b)
            ce.e_2(saving, qd.c_2.a(), 0).b(
                xd.c_2({ }, 0, { })
            )

            // BLACK_SMS defaults to 1, so popups are on unless another value was stored. Any other
            // value skips only the popup, not the notification.
            if (PopupManager.cache.storage.getLong(PreferenceKey.BLACK_SMS, 1L).toInt() == 1) {
                // Any popup already showing updates its position before the new one replaces it as
                // PopupManager.current.
                PopupManager.current?.updatePosition()

                if (AppContextHolder.getInstance().canShowPopup()) {
                    val popup = CallPopup(checked)
                    PopupManager.current = popup
                    popup.showPopup()
                    PopupManager.current?.showWhenUnlocked()
                    // Count every popup that was shown.
                    val counterStore = PopupManager.store.preferences
                    // Reads the stored count with a default of 0 and writes it back plus one, so 4
                    // becomes 5.
                    counterStore.e(PrefKey.POPUP_COUNT, counterStore.b(PrefKey.POPUP_COUNT, 0L).toInt() + 1)
                }
            }

            // Runs for each flagged message, whether or not a popup was shown. The first text
            // joins the NotificationBody string with the display-formatted phone in parentheses.
            AlertNotifier().show(
                buildString {
                    append(AppEventsManager.getContext().getString(R.string.NotificationBody))
                    append("(")
                    append(PhoneNumber(checked.phone).formatForDisplay())
                    append(")")
                },
                AppEventsManager.getContext().getString(R.string.NotificationSmsAlertMsg),
                false,
            )
        }
    }
}
