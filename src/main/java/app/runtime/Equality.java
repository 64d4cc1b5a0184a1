/*
 * Compares two values null-safely: two nulls match; otherwise first.equals(second) decides.
 */
package app.runtime;

/**
 * Null-safe equality.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
