/*
 * Checks that the code calls on parameters and expressions. The many entry points fan into a few
 * bodies: checkParameter for parameter names, checkExpression for expressions, the two
 * checkNotNull overloads, and throwUninitialized. A change to a message in one of these bodies
 * therefore reaches every alias that forwards to it.
 */
package checks;

/**
 * Null and equality checks the compiled code calls. Every check throws NullPointerException naming
 * the parameter or expression; the throw helpers report an unset late-initialized property.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Alias of checkParameter; the message is "Parameter specified as non-null is null: "
        // followed by name.
        checkParameter(name, value);
    }

    public static void requireParameter(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // The one check that throws with no message; requireNonNull reaches it too.
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; for a non-null first, its equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    public static void throwUninitializedProperty(String property) {
        // Always throws IllegalStateException through throwUninitialized and never returns
        // normally.
        throwUninitialized(property);
    }
}
