/*
 * Forwards each intercepted chain to HttpClient.intercept, which produces the response.
 */
package network.interceptor;

import com.melrovik.tobilaphone.core.network.HttpClient;

import http.RealChain;

import okhttp.Chain;
import okhttp.Interceptor;
import okhttp.Response;

public final class HttpClientInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        // A chain that is not a RealChain makes this cast throw ClassCastException.
        return HttpClient.intercept((RealChain) chain);
    }
}
