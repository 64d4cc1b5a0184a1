/*
 * Reports a push-notification open to the server, sending the device's API id and customer id,
 * with empty ids sent as null, plus the message and target ids from the work input.
 */
package com.melrovik.tobilaphone.mobile.android.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.devicereg.ApiKeyProvider
import app.devicereg.DeviceRegistrar
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi
import com.melrovik.tobilaphone.core.network.old_server.model.PushOpenRequest

class PushOpenWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val apiKeyRepository: ApiKeyProvider,
    private val api: MelrovikApi,
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The cast sits outside the try, so the injected provider has to be a DeviceRegistrar, or
        // the worker fails instead of retrying.
        val repo = apiKeyRepository as DeviceRegistrar
        val apiKey = repo.getApiId().ifEmpty { null }
        val customerId = repo.getOrCreateCustomerId().ifEmpty { null }
        val inputData = this.inputData.keyValueMap
        val message = PushOpenRequest(
            apiKey,
            customerId,
            inputData["message_id"] as? String ?: "",
            inputData["target_id"] as? String ?: "",
        )

        return try {
            // The response is not inspected: any returned reply counts as success, and only a
            // thrown exception leads to a retry.
            api.callbackServerPushOpen(message)
            return Result.success()
        } catch (e: Exception) {
            Result.retry()
        }

    }
}
