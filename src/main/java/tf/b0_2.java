package tf;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * An HTTP client: hands on to an OkHttp client built from the settings. Each interceptor must be
 * an OkHttp interceptor or the app's own (okhttp.Interceptor, run on an http.RealChain); anything
 * else is refused.
 */
public final class b0_2 {
    public final OkHttpClient client;

    public b0_2(a0_2 settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The melrovik.server setting (see HttpClient.getRetrofit) is read again on each request, so
        // API objects cached before it changed still reach the server it names now.
        builder.addInterceptor(chain -> {
            okhttp3.Request request = chain.request();
            String server = System.getProperty("melrovik.server");
            okhttp3.HttpUrl target = server == null || server.isEmpty() ? null : okhttp3.HttpUrl.parse(server);
            if (target != null) {
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
            }
            return chain.proceed(request);
        });
        for (Object interceptor : settings.c) {
            if (interceptor instanceof okhttp.Interceptor) {
                final okhttp.Interceptor appInterceptor = (okhttp.Interceptor) interceptor;
                builder.addInterceptor(chain -> {
                    try {
                        return ((j0_2) appInterceptor.intercept(new http.RealChain(chain))).response;
                    } catch (java.io.UncheckedIOException e) {
                        throw e.getCause();
                    }
                });
                continue;
            }
            if (!(interceptor instanceof Interceptor)) {
                throw new IllegalArgumentException("Not an interceptor: " + interceptor);
            }
            builder.addInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }
}
