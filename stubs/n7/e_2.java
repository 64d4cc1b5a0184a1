// Stand-in for Firebase Realtime Database's Path: a location as a list of child keys; lets the app's code run here.
package n7;

import java.util.ArrayList;
import java.util.List;

import u7.c_2;

/**
 * A database path. y is the root; c appends a path, d a child key, t gives the last key.
 */
public final class e_2 {
    public static final e_2 y = new e_2(new ArrayList<String>());

    private final List<String> keys;

    public e_2(String path) {
        List<String> parts = new ArrayList<String>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        this.keys = parts;
    }

    private e_2(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** This path followed by other. */
    public e_2 c(e_2 other) {
        List<String> joined = new ArrayList<String>(keys);
        joined.addAll(other.keys);
        return new e_2(joined);
    }

    /** This path followed by one child key. */
    public e_2 d(c_2 key) {
        List<String> joined = new ArrayList<String>(keys);
        joined.add(key.v);
        return new e_2(joined);
    }

    /** The last key, or null for the root. */
    public c_2 t() {
        return keys.isEmpty() ? null : c_2.b(keys.get(keys.size() - 1));
    }

    public List<String> keys() {
        return new ArrayList<String>(keys);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            builder.append('/').append(key);
        }
        return builder.toString();
    }
}
