package functions;

/**
 * A function of two arguments; the project's suspend lambdas implement it with (receiver,
 * continuation).
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
