/*
 * Checks stream operator arguments and fails fast on bad values.
 */
package helpers;

/**
 * Argument checks of the stream operators.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int requirePositive(int value, String name) {
        // Zero fails too, with the message "n > 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
