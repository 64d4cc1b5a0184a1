package app.ui

import com.melrovik.tobilaphone.mobile.android.R
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import settings.BlackLevel

/**
 * Watches for the call redirection role after the settings screen asked for it. It checks once a
 * second, up to 30 times; as soon as the role is held, the block level selected on the screen is
 * stored (High and Middle as such, anything else as LOW) and the watch ends.
 */
class SettingsSecuritySync(val activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repeat(30) {
            delay(1000L)
            if (activity.getPermissionManager().isRoleHeld()) {
                val selectedId = activity.viewModel?.state?.d() as Int?
                activity.getCallSettings().setBlackLevel(
                    when (selectedId) {
                        R.id.outgoing_SettingSecurityHigh -> BlackLevel.HIGH
                        R.id.outgoing_SettingSecurityMiddle -> BlackLevel.MIDDLE
                        else -> BlackLevel.LOW
                    }
                )
                return
            }
        }
    }
}
