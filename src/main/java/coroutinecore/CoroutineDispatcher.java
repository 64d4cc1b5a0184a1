/*
 * Makes a dispatcher act as the continuation interceptor of a coroutine context.
 * interceptContinuation wraps each continuation in a DispatchedContinuation bound to this
 * dispatcher. Before that, it adapts plain Kotlin continuations to the app's own Continuation
 * type. The CoroutineContext.Element methods delegate to the standard interceptor defaults, so a
 * context lookup under ContinuationInterceptor.Key finds this dispatcher.
 */
package coroutinecore;

import coroutineinternal.DispatchedContinuation;
import coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function2;

/**
 * A dispatcher that is also the context's continuation interceptor: continuations it intercepts
 * are resumed through dispatch.
 */
public abstract class CoroutineDispatcher extends Dispatcher implements ContinuationInterceptor {

    @Override
    @SuppressWarnings("unchecked")
    public <T> kotlin.coroutines.Continuation<T> interceptContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
        final kotlin.coroutines.Continuation<Object> plain = (kotlin.coroutines.Continuation<Object>) continuation;
        // A continuation already of the app's type is used as it is. Any other is wrapped, so that
        // its context is converted on every read and its results are forwarded unchanged.
        pe.Continuation target = continuation instanceof pe.Continuation
                ? (pe.Continuation) continuation
                : new pe.Continuation() {
                    @Override
                    public coroutines.CoroutineContext getContext() {
                        return runtime.ContextUtils.wrap(plain.getContext());
                    }

                    @Override
                    public void resumeWith(Object result) {
                        plain.resumeWith(result);
                    }
                };
        // The cast is unchecked, and callers receive the dispatching wrapper in place of the
        // continuation they passed in.
        return (kotlin.coroutines.Continuation<T>) (Object) new DispatchedContinuation(this, target);
    }

    @Override
    public void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
        // Nothing is pooled, so there is nothing to release.
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        // Returning the standard interceptor key lets the default get and minusKey match this
        // element whenever a context is searched for its interceptor.
        return kotlin.coroutines.ContinuationInterceptor.Key;
    }

    @Override
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.ContinuationInterceptor.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        // Class name plus identity hash, such as SomeDispatcher@1b6d3586, tells dispatcher
        // instances apart in logs.
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
