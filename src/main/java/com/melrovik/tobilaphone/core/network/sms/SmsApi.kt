package com.melrovik.tobilaphone.core.network.sms

import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsRequest
import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The SMS check API, joined onto the SMS base URL (SmsApiModule_ProvideSmsApiFactory.BASE_URL).
 */
interface SmsApi {
    /** Whether the SMS is dangerous: the answer's action is 2 for a dangerous one. */
    @POST("sms/check")
    suspend fun checkSms(@Body body: CheckSmsRequest): CheckSmsResult
}
