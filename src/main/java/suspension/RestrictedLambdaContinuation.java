/*
 * Runs block(receiver, this) as a coroutine bound to the empty context, with label counting
 * resumes from 0 to 1 to 2. The first resume invokes the block, which may return a value or a
 * suspension marker. The second returns the value it was resumed with, and a third throws.
 */
package suspension;

import continuations.BaseContinuationImpl;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import functions.Function2;
import lang.ResultFailure;
import pe.Continuation;

/**
 * LambdaContinuation for a completion with the empty context. The first resume calls
 * block(receiver, this); the second hands the block's result on; any later one is an error.
 */
public final class RestrictedLambdaContinuation extends BaseContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    /**
     * label is advanced before the failure check, so a failed resume still moves the state on and
     * cannot run that step again.
     */
    private int label;

    public RestrictedLambdaContinuation(Object receiver, Continuation completion, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) throws Throwable {
        if (label == 0) {
            label = 1;
            Throwable failure = ResultFailure.exceptionOf(result);
            if (failure != null) {
                throw failure;
            }
            // The block receives this continuation; a later resume with its result is what the
            // label-1 branch returns.
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            Throwable failure = ResultFailure.exceptionOf(result);
            if (failure != null) {
                throw failure;
            }
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
