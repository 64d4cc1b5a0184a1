package tf;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * An http or https URL: hands on to OkHttp's HttpUrl. f is the list of path segments.
 */
public final class t_2 {
    /** Hex digits for percent-encoding. */
    public static final char[] k = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public final HttpUrl url;
    public final List<String> f;
    /** The host name. */
    public final String d;

    public t_2(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
        this.d = url.host();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
