package functions;

/**
 * Gets the result of an operation (for example a scanned code) once it is there.
 */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object result);
}
