/*
 * Static helpers that throw NullPointerException for a null value, each with its own message, plus
 * a null-tolerant equality test and a helper that throws IllegalStateException for an unset
 * lateinit property.
 */
package checks;

/**
 * Null and equality checks. Where a name is given it comes first and is named in the exception.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkValueNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal and a null never equals a non-null; otherwise first's equals
        // decides, so the result follows that method's own symmetry.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Only forwards, so both throw helpers give the same message.
        throwUninitialized(propertyName);
    }
}
