package continuations;

import java.io.Serializable;

import coroutines.CoroutineContext;
import lang.ResultFailure;
import pe.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import suspension.CoroutineSingletons;

/**
 * The frame of a suspended function. Resuming runs invokeSuspend; unless it suspends again, its
 * outcome goes on to completion, frame after frame, without growing the stack.
 */
public abstract class BaseContinuationImpl implements Continuation, kotlin.coroutines.Continuation<Object>, Serializable {
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation getCompletion() {
        return completion;
    }

    /** Runs the function body from where it stopped; COROUTINE_SUSPENDED means it stopped again. */
    public abstract Object invokeSuspend(Object result) throws Throwable;

    @Override
    public abstract CoroutineContext getContext();

    @Override
    public final void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                        || outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = new ResultFailure(exception);
            }
            current.releaseIntercepted();
            if (next instanceof BaseContinuationImpl) {
                current = (BaseContinuationImpl) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    /** Called once the frame has finished; frames that cache an intercepted wrapper drop it. */
    protected void releaseIntercepted() {
    }

    /** A fresh frame for a suspend lambda without a receiver; compiled lambdas override it. */
    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    /** A fresh frame for a suspend lambda with receiver value; compiled lambdas override it. */
    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
