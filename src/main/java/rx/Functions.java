/*
 * Applies a one-argument mapping function to a value, whatever interface the function implements.
 * The known function types are tested in a fixed order, and the first that matches is called.
 */
package rx;

/**
 * Calls a mapping function of any of the function shapes the app's callbacks implement.
 */
public final class Functions {
    private Functions() {
    }

    /**
     * The first match wins, so an object that implements both the RxJava Function and Kotlin
     * Function1 is called through apply. The casts are unchecked, so the value's type is not
     * tested here.
     */
    public static Object apply(Object function, Object value) throws Exception {
        if (function instanceof td.c_2) {
            return ((td.c_2) function).apply(value);
        }
        if (function instanceof io.reactivex.functions.Function) {
            return ((io.reactivex.functions.Function<Object, Object>) function).apply(value);
        }
        if (function instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value);
        }
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) function).apply(value);
        }
        if (function instanceof androidx.arch.core.util.Function) {
            return ((androidx.arch.core.util.Function<Object, Object>) function).apply(value);
        }
        // Also reached for null, since instanceof is false for null, giving "Not a mapping
        // function: null".
        throw new IllegalArgumentException("Not a mapping function: " + function);
    }
}
