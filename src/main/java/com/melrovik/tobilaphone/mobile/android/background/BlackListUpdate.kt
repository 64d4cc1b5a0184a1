/*
 * Runs one background blacklist update and then schedules the next run itself through
 * BackgroundJobScheduler, so each run chains the following one. Thrown errors are first retried by
 * WorkManager and then handed to a fixed-delay schedule.
 */
package com.melrovik.tobilaphone.mobile.android.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import analytics.Analytics
import app.di.MockBackground
import app.feedback.BackgroundJobScheduler
import app.feedback.BlackListUpdater
import app.feedback.ClientHolder
import status.ApiClient
import prefs.PrefKey
import crashreport.CrashReporter
import app.time.DurationFormatter
import logger.logD

class BlackListUpdate constructor(
    private val ctx: Context,
    params: WorkerParameters,
    private val applicationStatus: ApiClient,
    private val updater:BlackListUpdater
    
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        ">>>>>>>>>>>>blacklist update".logD()
        val updateResult: ClientHolder = try {
            updater.runBackgroundUpdate()
        } catch (e: Exception) {
            // if not licence,try again
            "background task licenseNg. This is ${runAttemptCount} time(s). Will be retried by the workmanager".logD()
            // runAttemptCount starts at 0, so attempts 0 through 10 retry (11 retries), and the
            // twelfth run, with count 11, falls through.
            if (runAttemptCount <= 10) {
                e.printStackTrace()
                CrashReporter.instance().record(e)
                return Result.retry()
            }
            // つぎにいく
            Analytics.track(Analytics.Background_Result_Error)

            // The mock delay is in seconds times 1000, so the default 45 gives 45000 ms; otherwise
            // the delay is 3600000 ms, one hour.
            val retryTime = when {
                MockBackground.isBackgroundMockActive() -> {
                    val mockInterval = (MockBackground.preferences.value as android.content.SharedPreferences).getLong("BackgroundFailureIntervalSec", 45)
                    mockInterval * 1000
                }
                else -> 3600000L
            }

            // Failure用のスケジュール
            BackgroundJobScheduler.scheduleNext(ctx, DurationFormatter.fromMillis(retryTime))

            // Success rather than failure ends this work so WorkManager stops retrying, and the
            // scheduled job takes over.
            return Result.success()
        }
        Analytics.track(Analytics.Background_Result_Success)

        // 最終実行日時の更新
        applicationStatus.preferences.put(PrefKey.LAST_BACKGROUND_SUCCESS_DATE, System.currentTimeMillis())

        // Outside mock mode, the updater's result is passed on as the delay before the next run.
        val nextTime = when {
            MockBackground.isBackgroundMockActive() -> {
                val mockInterval = (MockBackground.preferences.value as android.content.SharedPreferences).getLong("BackgroundSuccessIntervalSec", 60)
                DurationFormatter.fromMillis(mockInterval * 1000)
            }
            else -> updateResult
        }

        BackgroundJobScheduler.scheduleNext(ctx, nextTime)

        return Result.success()
    }
}
