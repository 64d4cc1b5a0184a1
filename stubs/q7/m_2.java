// Stand-in for Firebase Realtime Database's Validation: checks of path strings and written values; lets the app's code run here.
package q7;

import java.util.Map;

/**
 * a checks a child path string, b one that may also start below the root, c a value to write.
 * Keys may not contain . # $ [ or ].
 */
public final class m_2 {
    private m_2() {
    }

    public static void a(String path) {
        if (path == null || path.isEmpty() || path.matches(".*[.#$\\[\\]].*")) {
            throw new i7.b_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path.startsWith("/.info") ? path.substring(6) : path);
    }

    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                if (!key.startsWith(".") && (key.isEmpty() || key.matches(".*[.#$\\[\\]/].*"))) {
                    throw new i7.b_2("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                }
                c(entry.getValue());
            }
        }
    }
}
