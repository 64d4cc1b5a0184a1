package yf;

import java.io.IOException;

import okhttp3.Interceptor;

import tf.e0_2;
import tf.j0_2;
import tf.u_2;

/**
 * The chain OkHttp hands an interceptor: e is the request in flight, b(request) passes a request
 * on to the rest of the chain and returns its response.
 */
public class f_2 implements u_2 {
    public final Interceptor.Chain chain;
    public final e0_2 e;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new e0_2(chain.request());
    }

    public j0_2 b(e0_2 request) {
        try {
            return new j0_2(chain.proceed(request.request));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public e0_2 request() {
        return e;
    }

    @Override
    public j0_2 proceed(e0_2 request) throws IOException {
        return new j0_2(chain.proceed(request.request));
    }
}
