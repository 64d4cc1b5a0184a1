/*
 * Calls v0_2.q() up to 30 times, checking each time whether screening is granted. On the first
 * grant it restarts StartupActivity with CLEAR_TOP and SINGLE_TOP and returns. Otherwise it ends
 * silently.
 */
package app.startup

import android.content.Intent
import b7.v0_2
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity

private suspend fun CallScreeningTask.restartOnLicense() {
    repeat(30) {
        v0_2.q()
        if (stateStore.isScreeningGranted()) {
            (startupTaskManager as StartupActivity).run {
                startActivity(Intent(this, StartupActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
            return
        }
    }
}
