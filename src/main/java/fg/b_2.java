package fg;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs HTTP traffic. c is the level: 0 nothing, 1 request and response lines, 2 also headers,
 * 3 or more also the response body (up to 64 KiB, read without consuming it).
 */
public final class b_2 implements Interceptor {
    public int c;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (c <= 0) {
            return chain.proceed(request);
        }
        Log.d("OkHttp", "--> " + request.method() + " " + request.url());
        if (c >= 2) {
            Log.d("OkHttp", request.headers().toString());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d("OkHttp", "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Log.d("OkHttp", "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (c >= 2) {
            Log.d("OkHttp", response.headers().toString());
        }
        if (c >= 3 && response.body() != null) {
            Log.d("OkHttp", response.peekBody(65536L).string());
        }
        return response;
    }
}
