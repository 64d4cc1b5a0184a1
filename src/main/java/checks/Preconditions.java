package checks;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns value; throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
