package functions;

/**
 * Gets the result of an operation (for example a scanned code) once it is there.
 */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object>, ye.l_2 {
    @Override
    Object invoke(Object result);

    /** The same as invoke, for callers that take a ye.l_2. */
    @Override
    default Object k(Object result) {
        return invoke(result);
    }
}
