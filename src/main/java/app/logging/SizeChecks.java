/*
 * Rejects negative size arguments with a message naming the argument and its value.
 */
package app.logging;

/**
 * Argument checks for collection sizes.
 */
public final class SizeChecks {
    private SizeChecks() {
    }

    /**
     * Zero passes; the value is returned for inline use.
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
