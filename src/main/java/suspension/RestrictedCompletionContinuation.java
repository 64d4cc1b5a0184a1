/*
 * Hands a result on for a completion that must run in EmptyCoroutineContext. The constructor
 * rejects any other context, and getContext always reports the empty one. invokeSuspend rethrows a
 * failure result and returns any other result unchanged.
 */
package suspension;

import continuations.BaseContinuationImpl;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import lang.ResultFailure;
import pe.Continuation;

/**
 * CompletionContinuation for a completion whose context is empty: the result passes straight
 * on to completion.
 */
public final class RestrictedCompletionContinuation extends BaseContinuationImpl {
    public RestrictedCompletionContinuation(Continuation completion) {
        super(completion);
        // A null completion skips this check.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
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
