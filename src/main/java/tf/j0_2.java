/*
 * Wraps an OkHttp response so it can be used through the app's own response interface. The status
 * code and success flag are read straight from the wrapped response.
 */
package tf;

import okhttp3.Response;

/**
 * An HTTP response: hands on to OkHttp's Response.
 */
public final class j0_2 implements okhttp.Response {
    public final Response response;

    public j0_2(Response response) {
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    /**
     * True for status codes 200 to 299.
     */
    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
