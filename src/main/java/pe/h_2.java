package pe;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context as the app's fold code names it: t is get, U is minusKey and b0 is plus,
 * each giving an h_2 again (a context of another kind is wrapped; the empty one is pe.i_2.v).
 */
public interface h_2 extends coroutines.CoroutineContext {
    /** The element under key, or null. */
    default CoroutineContext.Element t(CoroutineContext.Key<?> key) {
        return get((CoroutineContext.Key) key);
    }

    /** This context without the element under key. */
    default h_2 U(CoroutineContext.Key<?> key) {
        return of(minusKey(key));
    }

    /** This context with every element of context added (context's element wins on the same key). */
    default h_2 b0(CoroutineContext context) {
        return of(plus(context));
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    /** context as an h_2: itself when it is one, pe.i_2.v when empty, else a view that hands calls on. */
    static h_2 of(CoroutineContext context) {
        if (context instanceof h_2) {
            return (h_2) context;
        }
        if (context == null || context == EmptyCoroutineContext.INSTANCE) {
            return i_2.v;
        }
        return new View(context);
    }

    /** An h_2 that hands every call on to another context. */
    final class View implements h_2 {
        public final CoroutineContext delegate;

        public View(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? delegate.equals(((View) other).delegate) : delegate.equals(other);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
