/*
 * Builds the shared HTTP client and the service builders that use it. shared() creates one b0_2
 * from an a0_2 builder on first call and caches it; getRetrofit wraps that client, an rg.a_2
 * converter and the platform's executor adapter into an s0_2. AppConfigHolder.config must be set
 * before getAgent or shared runs, and intercept rewrites a request to carry getAgent() as its
 * User-Agent.
 */
package com.melrovik.tobilaphone.core.network;

import android.os.Build;

import androidx.appcompat.widget.h3_2;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.license.debug.LicenseMockInterceptor;

import config.AppConfig;

import app.logging.AppConfigHolder;

import fg.b_2;

import h9.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import network.interceptor.HttpClientInterceptor;

import app.helper.d_2;
import app.helper.i_2;
import app.helper.m0_2;
import app.helper.s0_2;
import app.helper.z_2;

import tf.a0_2;
import tf.b0_2;
import tf.d0_2;
import tf.e0_2;
import tf.j0_2;
import tf.s_2;
import tf.t_2;
import tf.u_2;

import yf.f_2;

public final class HttpClient {
    /**
     * Set once by shared() and returned thereafter, so config.debug is read only on the first
     * call.
     */
    private static b0_2 client;
    public static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public static j0_2 intercept(f_2 realChain) {
        return shared$lambda$0(realChain);
    }

    public static final String getAgent() {
        // With versionName 5.0 and versionCode 50 on Android 14 the text reaches
        // "TPM/5.0:50(Android:14;" before h3_2.q receives it with the model and ')'.
        StringBuilder sb = new StringBuilder("TPM/");
        AppConfig appConfig = AppConfigHolder.config;
        if (appConfig == null) {
            v0_2.G("config");
            throw null;
        }
        StringBuilder sbAppend = sb.append(appConfig.versionName);
        sbAppend.append(':');
        AppConfig appConfig2 = AppConfigHolder.config;
        if (appConfig2 != null) {
            sbAppend.append(appConfig2.versionCode);
            sbAppend.append("(Android:");
            sbAppend.append(Build.VERSION.RELEASE);
            sbAppend.append(';');
            return h3_2.q(sbAppend, Build.MODEL, ')');
        }
        v0_2.G("config");
        throw null;
    }

    public static /* synthetic */ void getAgent$annotations() {
    }

    public static final b0_2 shared() {
        b0_2 existing = client;
        if (existing != null) {
            return existing;
        }
        a0_2 builder = new a0_2();
        builder.c.add(new HttpClientInterceptor());
        AppConfig appConfig = AppConfigHolder.config;
        if (appConfig == null) {
            v0_2.G("config");
            throw null;
        }
        // Debug mode appends b_2, with c set to 4, and LicenseMockInterceptor after
        // HttpClientInterceptor in builder.c.
        if (appConfig.debug) {
            b_2 loggingInterceptor = new b_2();
            loggingInterceptor.c = 4;
            builder.c.add(loggingInterceptor);
            builder.c.add(new LicenseMockInterceptor());
        }
        b0_2 newClient = new b0_2(builder);
        client = newClient;
        return newClient;
    }

    private static final j0_2 shared$lambda$0(u_2 chain) {
        v0_2.k("chain", chain);
        f_2 realChain = (f_2) chain;
        e0_2 request = realChain.e;
        request.getClass();
        // The request is copied into a d0_2 builder, given the User-Agent header, has request.b
        // and request.d passed to c, then goes down the chain via realChain.b.
        d0_2 requestBuilder = new d0_2(request);
        requestBuilder.b("User-Agent", getAgent());
        requestBuilder.c(request.b, request.d);
        return realChain.b(requestBuilder.a());
    }

    public final s0_2 getRetrofit(String baseUrl) {
        v0_2.k("baseUrl", baseUrl);
        // melrovik.server (e.g. http://127.0.0.1:PORT), when set, replaces the scheme and host of every base URL.
        String server = System.getProperty("melrovik.server");
        // Trailing slashes on the property are stripped first, so a base URL with path /v1/ keeps
        // exactly /v1/ after the scheme and host, with any port, are swapped.
        if (server != null && !server.isEmpty()) baseUrl = baseUrl.replaceFirst("^[a-z]+://[^/]+", server.replaceAll("/+$", ""));
        m0_2 platform = m0_2.c;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        char[] chars = t_2.k;
        s_2 urlBuilder = new s_2();
        urlBuilder.c(null, baseUrl);
        t_2 url = urlBuilder.a();
        List list = url.f;
        // Rejects the URL unless the last entry of url.f is empty, which the message ties to a
        // trailing /.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        m_2 gson = new m_2();
        converterFactories.add(new rg.a_2(gson));
        b0_2 httpClient = shared();
        Objects.requireNonNull(httpClient, "client == null");
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        qg.m_2 executorAdapterFactory = new qg.m_2(executor);
        // When platform.a is set, i_2.a goes before the executor adapter factory and z_2.a is
        // added after the converters.
        int extraCount = platform.a ? 1 : 0;
        allCallAdapterFactories.addAll(extraCount != 0 ? Arrays.asList(new d_2[]{i_2.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + extraCount);
        // qg.b_2 always comes first, so with platform.a set the order is qg.b_2, rg.a_2, z_2.a,
        // matching the capacity of 1 + 1 + 1.
        allConverterFactories.add(new qg.b_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(extraCount != 0 ? Collections.singletonList(z_2.a) : Collections.emptyList());
        return new s0_2(httpClient, url, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), false);
    }
}
