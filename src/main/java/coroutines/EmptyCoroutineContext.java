/*
 * Implements the context with no elements as a serializable singleton: lookups find nothing, folds
 * return their seed unchanged, and removing a key leaves it as it is.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/** The context without elements. Adding a context to it gives that context. */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    /**
     * Returns the given context itself, so the empty context acts as the identity for plus.
     */
    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }

    /**
     * Deserialization swaps any read copy for INSTANCE, so identity comparisons with INSTANCE keep
     * working after a round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
