// Stand-in for Firebase Realtime Database's Utilities: URL parsing and internal assertions; lets the app's code run here.
package q7;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * d parses a database URL; c asserts an internal condition.
 */
public final class l_2 {
    private l_2() {
    }

    public static g_2 d(String url) {
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || scheme == null) {
                throw new i7.b_2("Invalid Firebase Database url specified: " + url);
            }
            String host = uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new g_2(new n7.m_2(host, !"http".equals(scheme)), new n7.e_2(path));
        } catch (URISyntaxException e) {
            throw new i7.b_2("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
