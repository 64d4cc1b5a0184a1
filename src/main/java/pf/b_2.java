package pf;

/** Argument checks. */
public final class b_2 {
    private b_2() {
    }

    /** Returns the string when it is neither null nor empty; otherwise throws with the message. */
    public static String g(String value, Object errorMessage) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void b(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /** Returns the reference when it is not null; otherwise throws NullPointerException with the message. */
    public static <T> T k(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
