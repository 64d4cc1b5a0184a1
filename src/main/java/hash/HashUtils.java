package hash;

/** One step of a 31-based hash over several fields. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the string's hash, 0 for null) times multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
