// Stand-in for Firebase Realtime Database's write validation; lets the app's code run here.
package a7;

import java.util.Map;

/**
 * Checks a value before it is written at path: maps need string keys that are not empty and do
 * not contain . # $ [ ] or /, and values must be null, strings, numbers, booleans, maps or lists.
 */
public class o_2 {
    public final Object path;

    public o_2(Object path) {
        this.path = path;
    }

    /** Throws IllegalArgumentException when value cannot be written. */
    public void j(Object value) {
        check(value, String.valueOf(path));
    }

    private static void check(Object value, String where) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new IllegalArgumentException("Non-string key at " + where);
                }
                String name = (String) key;
                if (name.isEmpty() || name.matches(".*[.#$\\[\\]/].*")) {
                    throw new IllegalArgumentException("Invalid key: " + name + " at " + where);
                }
                check(entry.getValue(), where + "/" + name);
            }
            return;
        }
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                check(item, where);
            }
            return;
        }
        throw new IllegalArgumentException("Cannot write " + value.getClass().getName() + " at " + where);
    }
}
