package functions;

/**
 * A function of one argument; the project's lambdas implement it, and each is also a
 * UnaryFunction for the callers that take one.
 */
public interface Function1 extends UnaryFunction {
    @Override
    Object invoke(Object value);

    /** The same as invoke, for the callers that take a ye.l_2. */
    @Override
    default Object k(Object argument) {
        return invoke(argument);
    }
}
