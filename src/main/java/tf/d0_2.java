package tf;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a request starting from an existing one; hands on to OkHttp's Request.Builder.
 */
public final class d0_2 {
    private final Request.Builder builder;

    public d0_2(e0_2 request) {
        this.builder = request.request.newBuilder();
    }

    /** Sets the header, replacing any value it had. */
    public d0_2 b(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** Sets the method and body. */
    public d0_2 c(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public e0_2 a() {
        return new e0_2(builder.build());
    }
}
