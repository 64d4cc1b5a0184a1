package functions;

/**
 * A function of one argument; the project's lambdas implement it.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
