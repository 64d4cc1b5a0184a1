package ze;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects: a Kotlin lambda of the given arity.
 */
public abstract class i_2 extends Lambda<Object> implements functions.Function1 {
    public i_2(int arity) {
        super(arity);
    }

    /**
     * A one-argument lambda (a ye.l_2) is called through its k, so it can be handed where a
     * Function1 is taken; other arities take no single argument.
     */
    @Override
    public Object invoke(Object value) {
        if (this instanceof ye.l_2) {
            return ((ye.l_2) this).k(value);
        }
        throw new UnsupportedOperationException("not a one-argument function");
    }
}
