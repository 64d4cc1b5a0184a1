package suspend;

import coroutines.CoroutineContext;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pe.Continuation;

/**
 * Body of a suspending lambda compiled to a class: create makes a fresh copy bound to a
 * completion, invokeSuspend runs the body, and resumeWith runs it and passes the outcome on to
 * the completion unless the body suspended.
 */
public abstract class SuspendLambda implements Continuation {
    private final int arity;
    public final Continuation completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public int getArity() {
        return arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        if (completion == null) {
            throw new IllegalStateException("This continuation has no completion");
        }
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public String toString() {
        return "SuspendLambda(" + getClass().getName() + ")";
    }
}
