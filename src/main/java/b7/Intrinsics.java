package b7;

/**
 * The same checks as runtime.Intrinsics under their short names.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Checks a parameter: the name comes first, the value second. */
    public static void k(String name, Object value) {
        runtime.Intrinsics.checkNotNullParameter(name, value);
    }

    /** Whether the two values are equal, nulls included. */
    public static boolean d(Object first, Object second) {
        return runtime.Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException when value is null. */
    public static void h(Object value) {
        runtime.Intrinsics.checkNotNull(value);
    }

    /** Reports a lateinit property read before it was set. */
    public static void G(String propertyName) {
        runtime.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
