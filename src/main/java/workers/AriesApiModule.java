package workers;

import api.AriesApi;

import app.helper.s0_2;

import com.melrovik.tobilaphone.core.network.HttpClient;

/**
 * Supplies the one AriesApi of the process, built on first use from the shared HTTP client.
 */
public final class AriesApiModule {
    /** Placeholder host of the reserved example domain; the trailing slash is required. */
    public static final String BASE_URL = "https://aries.example/";

    private static volatile AriesApi api;

    private AriesApiModule() {
    }

    public static synchronized AriesApi provide() {
        AriesApi cached = api;
        if (cached == null) {
            s0_2 retrofit = HttpClient.INSTANCE.getRetrofit(BASE_URL);
            cached = (AriesApi) retrofit.b(AriesApi.class);
            api = cached;
        }
        return cached;
    }
}
