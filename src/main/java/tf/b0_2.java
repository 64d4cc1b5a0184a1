package tf;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * An HTTP client: hands on to an OkHttp client built from the settings. Each interceptor must be
 * an OkHttp interceptor; anything else is refused.
 */
public final class b0_2 {
    public final OkHttpClient client;

    public b0_2(a0_2 settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Object interceptor : settings.c) {
            if (!(interceptor instanceof Interceptor)) {
                throw new IllegalArgumentException("Not an interceptor: " + interceptor);
            }
            builder.addInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }
}
