/*
 * Runs the blacklist update inside withContext(f0_2.b). It then works out how long until the next
 * background run from a stored date, records the success time and schedules the next job. If the
 * startup activity is still running, it dismisses the progress dialog and reports success. An
 * exception from the update calls onFailure and returns before anything is scheduled.
 */
package app.startup

import android.app.ProgressDialog
import android.content.Context
import androidutil.CompatUtils
import app.feedback.BackgroundJobScheduler
import prefs.PrefKey
import app.setup.SetupOwner
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity
import if_.f0_2
import kotlinx.coroutines.withContext

// プログレスバーを消して、次の処理に進む
suspend fun SetupOwner.dbSetupCompletion(context : Context, processDialog : ProgressDialog){
    val holder = try {
        withContext(f0_2.b) {
            blackListUpdater.runBackgroundUpdate()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        onFailure()
        return
    }
    // 次回実行までの待ち時間（範囲外の場合は既定値を使う）
    val currentTimeMillis = System.currentTimeMillis()
    var delay = holder.prefs.storage.getLong(PrefKey.NEXT_BACKGROUND_DATE, -1L) - System.currentTimeMillis()
    // Worked cases: a stored date 3 days ahead gives 259200000, which is above 172800000, so the
    // delay becomes one day. A missing date is read as -1, which gives a negative delay, so the
    // delay becomes 10 seconds.
    if (delay > 172800000L) {
        delay = 86400000L
    } else if (delay < 0L) {
        delay = 10000L
    }
    CompatUtils.logDebug("First DB setup is completed: " + (delay + currentTimeMillis))
    apiClient.storage.putLong(PrefKey.LAST_BACKGROUND_SUCCESS_DATE, System.currentTimeMillis())
    // 所定のタイミングでジョブをスケジュール
    BackgroundJobScheduler.scheduleNext(context, holder)
    // dismiss 時の IllegalArgumentException はログに残して続行する
    try {
        val w = activity as StartupActivity
        if (!w.isFinishing && processDialog.isShowing) {
            processDialog.dismiss()
        }
    } catch (e: IllegalArgumentException) {
        CompatUtils.printDebug(e)
    }
    onSuccess()
}
