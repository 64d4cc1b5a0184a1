/*
 * A coroutine context made of a left context plus one element; the constructor takes the element
 * first, while the wrapped CombinedContext takes left first. get, fold, hashCode and toString
 * answer as that inner context does.
 */
package pe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A context made of a left context and one more element, built as c_2(element, left): every call
 * goes to the app's pe.CombinedContext(left, element).
 */
public final class c_2 implements h_2 {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;
    private final CombinedContext combined;

    public c_2(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
        this.combined = new CombinedContext(left, element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return combined.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return combined.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        CoroutineContext rest = combined.minusKey(key);
        // When minusKey gives back the inner context itself, the key removed nothing, so this
        // wrapper is returned instead of exposing the inner one.
        return rest == combined ? this : rest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two c_2 compare by their inner contexts; any other object is compared with the inner
        // context directly.
        return other instanceof c_2 ? combined.equals(((c_2) other).combined) : combined.equals(other);
    }

    @Override
    public int hashCode() {
        return combined.hashCode();
    }

    @Override
    public String toString() {
        return combined.toString();
    }
}
