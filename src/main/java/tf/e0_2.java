package tf;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * An HTTP request: hands on to OkHttp's Request. b is the method and d the body.
 */
public final class e0_2 {
    public final Request request;
    public final String b;
    public final RequestBody d;

    public e0_2(Request request) {
        if (request == null) {
            throw new NullPointerException("request == null");
        }
        this.request = request;
        this.b = request.method();
        this.d = request.body();
    }

    @Override
    public String toString() {
        return request.toString();
    }
}
