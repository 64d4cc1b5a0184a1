package com.melrovik.tobilaphone.core.network.sms.di;

import com.melrovik.tobilaphone.core.network.HttpClient;
import com.melrovik.tobilaphone.core.network.sms.SmsApi;

/** Hands out an SmsApi built on the shared HTTP client; each call builds it anew, so it follows the client's current base-URL setting. */
public final class SmsApiModule_ProvideSmsApiFactory {
    /** The trailing slash matters: the interface paths are joined onto it. */
    public static final String BASE_URL = "https://api.example/sms-api/";

    private SmsApiModule_ProvideSmsApiFactory() {
    }

    public static SmsApi provideSmsApi() {
        SmsApi smsApi = HttpClient.INSTANCE.getRetrofit(BASE_URL).b(SmsApi.class);
        if (smsApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return smsApi;
    }
}
