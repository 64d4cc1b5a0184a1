package com.melrovik.tobilaphone.core.network.sms;

import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsRequest;
import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsResult;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SMS check API. checkSms is a suspend call: its result arrives through the continuation.
 */
public interface SmsApi {
    /** Whether the SMS is dangerous. */
    @POST("sms/check")
    Object checkSms(@Body CheckSmsRequest body, Continuation<? super CheckSmsResult> continuation);
}
