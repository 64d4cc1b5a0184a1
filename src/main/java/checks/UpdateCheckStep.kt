package checks

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.feedback.BlackListUpdater
import app.logging.AppConfigHolder
import app.logging.AppUtils
import app.setup.SetupOwner
import app.startup.StartupTask
import app.startup.dbSetupCompletion
import com.melrovik.tobilaphone.mobile.android.R
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import prefs.PrefKey
import status.ApiClient

/**
 * The two update steps of the start-up.
 *
 * Made with (host, applicationStatus): the required-version check. It is done while the
 * required version last stored by the update check is not above this build's versionCode;
 * otherwise it shows the update dialog, whose only button opens the store page and closes the
 * app, so startup does not go on.
 *
 * Made with (host, applicationStatus, blackListUpdater): the first database setup. It runs the
 * first black list download under a progress dialog (see dbSetupCompletion) and is done once a
 * background update has succeeded. A failure shows the network error dialog, which closes the app.
 */
class UpdateCheckStep @JvmOverloads constructor(
    private val host: StartupActivity,
    private val applicationStatus: ApiClient,
    private val updater: BlackListUpdater? = null
) : StartupTask, SetupOwner {

    private val isDbSetup get() = updater != null

    override fun getRequestCode(): Int = if (isDbSetup) REQUEST_DB_SETUP else REQUEST_UPDATE

    override fun isDone(): Boolean {
        if (isDbSetup) {
            return applicationStatus.storage.getLong(PrefKey.LAST_BACKGROUND_SUCCESS_DATE, 0L) > 0L
        }
        val required = applicationStatus.storage.getLong(PrefKey.REQUIRED_APP_VERSION, 0L)
        return required <= AppConfigHolder.config.versionCode
    }

    override fun start() {
        if (isDbSetup) {
            @Suppress("DEPRECATION")
            val dialog = ProgressDialog(host)
            dialog.setCancelable(false)
            dialog.show()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                dbSetupCompletion(host, dialog)
            }
            return
        }
        if (isDone()) {
            onSuccess()
            return
        }
        AlertDialog.Builder(host)
            .setTitle(R.string.AppUpdateDialogTitle)
            .setMessage(R.string.AppUpdateDialogMsg)
            .setCancelable(false)
            .setPositiveButton(R.string.AppUpdateDialogButton) { dialog, _ ->
                dialog.dismiss()
                val uri = Uri.parse("market://details?id=" + AppConfigHolder.config.applicationId)
                try {
                    host.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: android.content.ActivityNotFoundException) {
                    e.printStackTrace()
                }
                host.finish()
            }
            .show()
    }

    override fun onSuccess() {
        host.runNextStep()
    }

    override fun onFailure() {
        if (host.isFinishing) {
            return
        }
        AppUtils.createErrorDialog(host).create().show()
    }

    override fun getBlackListUpdater(): BlackListUpdater =
        updater ?: throw IllegalStateException("not the database setup step")

    override fun getApiClient(): ApiClient = applicationStatus

    override fun getActivity(): Activity = host

    override fun toString(): String = if (isDbSetup) "DbSetupStep" else "RequiredVersionStep"

    companion object {
        const val REQUEST_UPDATE = 7
        const val REQUEST_DB_SETUP = 8
    }
}
