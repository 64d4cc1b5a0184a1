// Stand-in for Firebase Realtime Database's ChildKey: one key of a path; lets the app's code run here.
package u7;

/**
 * A child key; v is its text.
 */
public final class c_2 {
    public final String v;

    private c_2(String key) {
        this.v = key;
    }

    public static c_2 b(String key) {
        if (key == null) {
            throw new NullPointerException("key");
        }
        return new c_2(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).v.equals(v);
    }

    @Override
    public int hashCode() {
        return v.hashCode();
    }

    @Override
    public String toString() {
        return v;
    }
}
