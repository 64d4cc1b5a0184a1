package coroutinecore;

import coroutines.CoroutineContext;
import lang.ResultFailure;
import pe.Continuation;
import runtime.ContextUtils;

/**
 * A coroutine that is its own job and its own completion. Its context is the parent context
 * with this job in place of the parent's job, which becomes its parent.
 */
public abstract class AbstractCoroutine extends CoroutineJobImpl implements Continuation {
    public final CoroutineContext context;

    public AbstractCoroutine(kotlin.coroutines.CoroutineContext parentContext) {
        super((CoroutineJob) parentContext.get(core.JobKey.INSTANCE));
        this.context = ContextUtils.combine(parentContext, this);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Finishes the coroutine with the result; a ResultFailure becomes an exceptional state. */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = ResultFailure.exceptionOf(result);
        Object state = failure != null ? new CompletedExceptionally(failure, false) : result;
        makeCompletingOnce(state);
    }
}
