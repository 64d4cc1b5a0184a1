package continuations;

import coroutines.CoroutineContext;
import pe.Continuation;
import runtime.ContextUtils;

/**
 * A suspended-function frame that runs in its completion's context. intercepted caches the
 * wrapper the context's interceptor made for it, so it is wrapped at most once.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext context;
    public Continuation intercepted;

    public ContinuationImpl(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion);
        this.context = context == null ? null : ContextUtils.wrap(context);
    }

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        if (context == null) {
            throw new IllegalStateException("This continuation has no context");
        }
        return context;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation wrapper = intercepted;
        if (wrapper != null && wrapper != this) {
            kotlin.coroutines.ContinuationInterceptor interceptor =
                    getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
            if (interceptor != null && wrapper instanceof kotlin.coroutines.Continuation) {
                interceptor.releaseInterceptedContinuation((kotlin.coroutines.Continuation<?>) wrapper);
            }
        }
        // The frame is done: later lookups get the frame itself.
        intercepted = this;
    }
}
