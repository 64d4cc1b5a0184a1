package w0;

/**
 * Hash-code helpers for value classes.
 */
public final class f_2 {
    private f_2() {
    }

    /** Adds the hash of value (0 for null) to acc and multiplies by multiplier. */
    public static int c(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
