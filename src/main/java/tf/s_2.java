package tf;

import okhttp3.HttpUrl;

/**
 * Builds a URL from text, optionally relative to a base.
 */
public final class s_2 {
    private HttpUrl parsed;

    /** Parses url, resolved against base when base is given. Throws IllegalArgumentException when it is not a valid http or https URL. */
    public s_2 c(t_2 base, String url) {
        HttpUrl result = base == null ? HttpUrl.parse(url) : base.url.resolve(url);
        if (result == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        this.parsed = result;
        return this;
    }

    public t_2 a() {
        if (parsed == null) {
            throw new IllegalStateException("no URL parsed");
        }
        return new t_2(parsed);
    }
}
