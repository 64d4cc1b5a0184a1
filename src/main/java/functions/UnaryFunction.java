package functions;

/** A function of one argument. */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object>, ye.l_2 {
    @Override
    Object invoke(Object value);

    /** The same as invoke, for the callers that take a ye.l_2. */
    @Override
    default Object k(Object argument) {
        return invoke(argument);
    }
}
