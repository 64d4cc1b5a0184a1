package b7;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null checks and equality used by the Kotlin-derived code.
 */
public final class v0_2 {
    private v0_2() {
    }

    /** Equality that treats two nulls as equal. */
    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Expression check (older form): the named expression's value must not be null. */
    public static void e(String expression, Object value) {
        if (value == null) {
            throw sanitize(new IllegalStateException(expression + " must not be null"));
        }
    }

    /** A value that must not be null. */
    public static void h(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException());
        }
    }

    /** Expression check: the named expression's value must not be null. */
    public static void i(String expression, Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException(expression + " must not be null"));
        }
    }

    /** A provider method's result must not be null. */
    public static void j(Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException("Cannot return null from a non-@Nullable @Provides method"));
        }
    }

    /** Parameter check: the named parameter must not be null. */
    public static void k(String parameterName, Object value) {
        if (value == null) {
            throw sanitize(new NullPointerException("Parameter specified as non-null is null: " + describe(parameterName)));
        }
    }

    /** Parameter check (older form): the named parameter must not be null. */
    public static void l(String parameterName, Object value) {
        if (value == null) {
            throw sanitize(new IllegalArgumentException("Parameter specified as non-null is null: " + describe(parameterName)));
        }
    }

    /** Pause between two polls of a waiting loop. */
    public static void q() {
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Drops the frames of the given class from the top of the error's stack trace. */
    public static <T extends Throwable> T E(String className, T error) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int n = 0; n < trace.length; n++) {
            if (className.equals(trace[n].getClassName())) {
                last = n;
            }
        }
        error.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return error;
    }

    /** A lateinit property was read before it was set. */
    public static void G(String propertyName) {
        throw sanitize(new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized"));
    }

    private static String describe(String parameterName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // [0] getStackTrace, [1] describe, [2] k or l, [3] the caller.
        if (trace.length > 3) {
            StackTraceElement caller = trace[3];
            return "method " + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + parameterName;
        }
        return "parameter " + parameterName;
    }

    private static <T extends Throwable> T sanitize(T error) {
        return E(v0_2.class.getName(), error);
    }
}
