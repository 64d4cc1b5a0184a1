/*
 * Calls v0_2.q() up to 30 times, checking each time whether the call settings are configured and
 * redirection is granted. The first time both hold, it restarts StartupActivity with CLEAR_TOP and
 * SINGLE_TOP and stops. After 30 misses it returns and does nothing.
 */
package app.startup

import android.content.Intent
import b7.v0_2
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity

private suspend fun CallRedirectionTask.pollAndRestart() {
    repeat(30) {
        v0_2.q()
        if (callSettings.isConfigured()) {
            if (stateStore.isRedirectionGranted()) {
                (startupTaskManager as StartupActivity).run {
                    startActivity(Intent(this, StartupActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                }
                return
            }
        }
    }
}
