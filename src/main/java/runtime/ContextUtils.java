package runtime;

import coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Combining coroutine contexts into the app's context type. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Both contexts in one; an element of second replaces the one of first with the same key. */
    public static CoroutineContext combine(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        if (first == null) {
            throw new NullPointerException("first");
        }
        if (second == null) {
            throw new NullPointerException("second");
        }
        return wrap(first.plus(second));
    }

    /** The context itself when it already is the app's type, otherwise a view of it as one. */
    public static CoroutineContext wrap(kotlin.coroutines.CoroutineContext context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new Wrapped(context);
    }

    /** Hands every operation on to the wrapped context. */
    public static final class Wrapped implements CoroutineContext {
        public final kotlin.coroutines.CoroutineContext context;

        public Wrapped(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped && ((Wrapped) other).context.equals(context);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
