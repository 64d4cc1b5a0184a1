package http;

import okhttp3.Interceptor;

import yf.f_2;

/**
 * The interceptor chain the HTTP client runs a request through: the wrapped OkHttp chain, seen
 * both as the client's chain and as the chain type interceptors receive.
 */
public class RealChain extends f_2 implements okhttp.Chain {
    public RealChain(Interceptor.Chain chain) {
        super(chain);
    }
}
