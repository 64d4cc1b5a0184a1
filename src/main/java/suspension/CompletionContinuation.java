package suspension;

import continuations.ContinuationImpl;
import lang.ResultFailure;
import pe.Continuation;

/**
 * Wraps a completion so a plain suspend function can be called with it: the function's result
 * passes straight on to completion.
 */
public final class CompletionContinuation extends ContinuationImpl {
    public CompletionContinuation(Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public Object invokeSuspend(Object result) throws Throwable {
        Throwable failure = ResultFailure.exceptionOf(result);
        if (failure != null) {
            throw failure;
        }
        return result;
    }
}
