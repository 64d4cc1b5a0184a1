/*
 * A single shared coroutine context with no elements: looking up any key finds nothing, folding
 * hands back the initial value, adding another context gives that context, and removing a key
 * leaves it unchanged.
 */
package pe;

import java.io.Serializable;

import coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The empty coroutine context (v): no job, no dispatcher. Adding a context to it gives that context. */
public final class i_2 implements CoroutineContext, h_2, Serializable {
    public static final i_2 v = new i_2();

    /**
     * The constructor is private, so v is the only instance this class makes.
     */
    private i_2() {
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        // With no elements, the operation is never called. For example, fold(0, op) returns 0.
        return initial;
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }

    /**
     * Deserializing returns v instead of a new object, so identity checks against v still hold
     * after a serialization round trip.
     */
    private Object readResolve() {
        return v;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
