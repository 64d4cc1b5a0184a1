package com.melrovik.tobilaphone.core.network.license.debug;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Debug-build interceptor placed where a mocked licence answer could go. It mocks nothing: every
 * request, licence calls included, goes on to the real server, whose answer stands.
 */
public final class LicenseMockInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
