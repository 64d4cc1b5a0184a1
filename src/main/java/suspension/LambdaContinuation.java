package suspension;

import continuations.ContinuationImpl;
import functions.Function2;
import lang.ResultFailure;
import pe.Continuation;

/**
 * A coroutine made from a suspend function that is not a compiled lambda. The first resume calls
 * block(receiver, this); the second hands the block's result on; any later one is an error.
 */
public final class LambdaContinuation extends ContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    private int label;

    public LambdaContinuation(Continuation completion, kotlin.coroutines.CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) throws Throwable {
        if (label == 0) {
            label = 1;
            Throwable failure = ResultFailure.exceptionOf(result);
            if (failure != null) {
                throw failure;
            }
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
