/*
 * Checks whether this build is older than the version the server requires and, if so, fires the
 * app update event. Both doWork and checkBlocking go through check, which shares two preferences:
 * the time an update was last detected and the last required version. Within three days of a
 * detection the cached version is used and no request is made. Only a thrown exception gives a
 * failure result.
 */
package com.melrovik.tobilaphone.mobile.android.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.logging.AppConfigHolder
import notification.AppEventsManager
import appevents.AppEventsTrigger
import status.ApiClient
import prefs.PrefKey
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory
import com.melrovik.tobilaphone.core.network.old_server.model.AppVersionRequest
import logger.logD
import java.util.concurrent.TimeUnit

class AppUpdateCheckWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val applicationStatus: ApiClient, private val api: MelrovikApi

) : CoroutineWorker(context, params) {
    companion object {
        /** Enqueues one required-version check; one already queued is kept. */
        fun schedule(context: Context) {
            // With KEEP, a new request is dropped while work under this unique name is still
            // pending or running, so repeated calls never stack checks.
            androidx.work.WorkManager.getInstance(context).enqueueUniqueWork("AppUpdateCheckWorker",
                androidx.work.ExistingWorkPolicy.KEEP, androidx.work.OneTimeWorkRequest.from(AppUpdateCheckWorker::class.java))
        }

        /**
         * The required-version check: asks the server for the version this build needs (within 3
         * days of a detected update the cached one is used), stores it and, when it is above this
         * build, fires the update event.
         */
        suspend fun check(applicationStatus: ApiClient, api: MelrovikApi): Result {
            // 3日以内に更新が必要と検出していれば、キャッシュした要求バージョンを使う
            val now = System.currentTimeMillis()
            val lastPopup = applicationStatus.preferences.get(PrefKey.LAST_DETECTED_REQUIRE_APP_UPDATE, 0L)
            // The window counts from the last detection, not from the last request, because the
            // timestamp is written only when an update is found. For example, if an update was
            // detected on day 0, a check on day 2 skips the network and a check on day 4 asks the
            // server again.
            if (now - lastPopup <= TimeUnit.DAYS.toMillis(3)) {
                val requireVersionCode = applicationStatus.preferences.get(PrefKey.REQUIRED_APP_VERSION, 0).toInt()
                // If a later reply lowered the stored requirement to this build or below, this
                // test fails and the server is asked even inside the window.
                if (requireVersionCode > AppConfigHolder.config.versionCode ){
                    "Cache(in 3 days) use. Success".logD().let {
                        // アプリ側に通知だけする,リクエストはしない
                        AppEventsManager.fireEvent(AppEventsTrigger())
                        return Result.success()

                    }
                }

            }

            try {
                api.getRequiredVersion(AppVersionRequest()).let {
                    if (it.isSuccessful && null != it.body()) {
                        // A missing requiredVersion or version falls back to 0 and is stored that
                        // way, which also replaces the cached requirement used above.
                        val requireVersionCode = it.body()?.requiredVersion?.version ?: 0
                        "get AppVersionRequest : requireVersion is $requireVersionCode".logD()


                        // 要求バージョンが現在のバージョンより大きければ更新が必要
                        if (requireVersionCode > AppConfigHolder.config.versionCode) {
                            "App version is lower than requireVersion.".logD()

                            applicationStatus.preferences.put(
                                PrefKey.LAST_DETECTED_REQUIRE_APP_UPDATE,
                                now
                            )
                            AppEventsManager.fireEvent(AppEventsTrigger())
                        }
                        applicationStatus.preferences.put(
                            PrefKey.REQUIRED_APP_VERSION,
                            requireVersionCode.toLong()
                        )
                        return Result.success()
                    }
                    // Unsuccessful or empty replies are logged and still reported as success, so
                    // WorkManager does not retry them.
                    val errorMessage: String = it.errorBody()?.string() ?: "empty response"
                    "get AppVersionRequest error : $errorMessage".logD()
                    return Result.success()
                }
            } catch (e: Exception) {
                "get AppVersionRequest http error : ${e.localizedMessage}".logD()
                return Result.failure()
            }
        }

        /** The same check on the calling thread, for callers outside coroutines (AppVersionCheck's step). */
        @JvmStatic
        fun checkBlocking(context: Context): Result = kotlinx.coroutines.runBlocking {
            // Builds its own ApiClient and old-server API instead of the injected ones;
            // runBlocking holds the calling thread until the network call finishes.
            check(ApiClient(context, null), OldServerModule_ProvideOldApiFactory.provideOldApi())
        }
    }

    override suspend fun doWork(): Result = check(applicationStatus, api)

}
