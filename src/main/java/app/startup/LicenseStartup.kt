/*
 * Registers the device's API key on the activity's lifecycle scope and branches on the result.
 * Success checks the license through an Rx stream. LimitOver asks for the customer's admin URL and
 * shows a device-limit dialog. Any other result, or any exception, ends in onFailure. onSuccess
 * schedules the background job one day out and advances the startup sequence. onFailure shows an
 * error dialog. Both first call disposables.e(). Every path casts manager to StartupActivity, so
 * another manager type throws ClassCastException.
 */
package app.startup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.devicereg.ApiKeyProvider
import app.devicereg.LimitOver
import app.devicereg.Success
import app.di.AppContextHolder
import app.feedback.BackgroundJobScheduler
import app.logging.AppUtils
import app.time.DurationFormatter
import app.ui.DialogClickListener2
import app.ui.GenericDialogClickListener
import app.user.PreferenceKey
import app.user.UserStatusManager
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.SignUpEvent
import com.melrovik.tobilaphone.core.network.license.di.LicenseApiModule
import com.melrovik.tobilaphone.core.network.license.model.CustomersInfoRequest
import com.melrovik.tobilaphone.mobile.android.R
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LicenseStartup(
    private val manager: StartupTaskManager,
    private val userStatus: UserStatusManager,
    private val apiKey: ApiKeyProvider
) : StartupTask {

    /** The host screen, as the dialog listeners read it. */
    @JvmField val activity: StartupTaskManager = manager

    private val apiClient = AppContextHolder.getLicenseManager()
    private val disposables = rd.a_2(0)

    override fun getRequestCode() = 0

    override fun start() {
        // 非同期操作の実行
        val v = manager as StartupActivity
        v.lifecycleScope.launch {
            try {
                // Any result other than Success or LimitOver goes to onFailure. That includes an
                // unknown subclass.
                val result = apiKey.register()

                when (result) {
                    is Success -> checkLicense()
                    is LimitOver -> fetchAdminUrl()
                    else -> onFailure()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                v6.c_2.a().b(e)
                onFailure()
            }
        }
    }

    private fun checkLicense() {
        // Check device and user info
        val disposable = apiClient.observeLicense()
            .subscribeOn(ie.e_2.b)
            .observeOn(qd.c_2.a())
            .subscribe(
                { onSuccess() },
                { throwable ->
                    throwable.printStackTrace()
                    onFailure()
                }
            )
        // The subscription is kept in disposables, and both outcome callbacks later call e() on
        // that container.
        disposables.a(disposable)
    }

    /**
     * A failed customer-info request still shows the limit dialog, with a null URL. That way the
     * user always gets a button.
     */
    private suspend fun fetchAdminUrl() {
        try {
            val response = LicenseApiModule.licenseApi.getCustomersInfo(
                CustomersInfoRequest(
                    apiKey.getApiId(),
                    userStatus.storage.getString(PreferenceKey.CUSTOMER_KEY)
                )
            )

            showOverDeviceLimitDialog(response.salesMethod?.adminUrl)
        } catch (e: Exception) {
            showOverDeviceLimitDialog(null)
        }
    }

    private fun showOverDeviceLimitDialog(adminUrl: String?) {
        val v = manager as StartupActivity
        val builder = AlertDialog.Builder(v)
            .setTitle(R.string.ErrorTitleOfOverDeviceLimit)
            .setMessage(R.string.LicenseCountOver)
            .apply {
                // A null URL gives the exit button with code 0x5. A present URL gives the
                // admin-screen button with code 0x4, which carries that URL.
                if (adminUrl == null) {
                    setPositiveButton("アプリを終了する", GenericDialogClickListener(0x5, this@LicenseStartup))
                } else {
                    setPositiveButton("管理画面へ", DialogClickListener2(adminUrl, 0x4, this@LicenseStartup))
                }
            }
        // The dialog is built first but shown only while the activity is not finishing, so nothing
        // is shown on a closing window.
        if (v.isFinishing) {
            return
        }
        builder.show()
    }

    override fun onSuccess() {
        disposables.e()
        Answers.getInstance().logSignUp(SignUpEvent().putSuccess(true))
        // 所定のタイミングでジョブをスケジュール
        val v = manager as StartupActivity
        // The next background job is set 86400000 ms (one day) ahead before the next startup step
        // runs.
        BackgroundJobScheduler.scheduleNext(v, DurationFormatter.fromMillis(86400000L))
        v.runNextStep()
    }

    override fun onFailure() {
        disposables.e()

        val v = manager as StartupActivity
        val dialog = AppUtils.createErrorDialog(v).create()
        if (v.isFinishing) {
            return
        }
        dialog.show()
    }

    companion object {
        /** Runs fetchAdminUrl for the hand-written continuation (StartupContinuation) that resumes it. */
        @JvmStatic
        fun fetchAdminUrl(presenter: LicenseStartup, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { presenter.fetchAdminUrl() }).startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun isDone(): Boolean {
        // The task reports itself done once getApiId returns a non-empty string.
        return apiKey.getApiId().isNotEmpty()
    }
}
