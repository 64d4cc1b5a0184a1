package com.melrovik.tobilaphone.core.network.license.di;

import com.melrovik.tobilaphone.core.network.HttpClient;
import com.melrovik.tobilaphone.core.network.license.LicenseApi;

/**
 * Holds the one LicenseApi of the process, built on the shared HTTP client. All paths in the
 * interface are relative to BASE_URL.
 */
public final class LicenseApiModule {
    /** The trailing slash matters: the interface paths are joined onto it. */
    public static final String BASE_URL = "https://api.example/license-api/";

    public static final LicenseApi licenseApi = (LicenseApi) HttpClient.INSTANCE.getRetrofit(BASE_URL).b(LicenseApi.class);

    private LicenseApiModule() {
    }

    public static LicenseApi getLicenseApi() {
        return licenseApi;
    }
}
