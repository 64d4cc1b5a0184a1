/*
 * Each call reads LicenseApiModule's static instance, so all callers share one LicenseApi.
 */
package com.melrovik.tobilaphone.core.network.license.di;

import com.melrovik.tobilaphone.core.network.license.LicenseApi;

/**
 * Hands out the license API that LicenseApiModule holds.
 */
public final class LicenseApiModule_ProvideLicenseApiFactory {
    private LicenseApiModule_ProvideLicenseApiFactory() {
    }

    public static LicenseApi provideLicenseApi() {
        LicenseApi licenseApi = LicenseApiModule.getLicenseApi();
        // A null instance fails here, not later at a call site that expects the API.
        if (licenseApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return licenseApi;
    }
}
