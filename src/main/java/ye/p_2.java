package ye;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: {@link #f(Object, Object)} computes its value; invoke is the same
 * call under the library's name.
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
