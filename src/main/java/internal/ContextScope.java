/*
 * A CoroutineScope that only carries the context it was built with. The context must be non-null,
 * and getCoroutineContext returns that same object.
 */
package internal;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that is just its context. */
public final class ContextScope implements CoroutineScope {
    public final kotlin.coroutines.CoroutineContext coroutineContext;

    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.coroutineContext = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        // The text shows the context's own toString inside the scope label.
        return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
    }
}
