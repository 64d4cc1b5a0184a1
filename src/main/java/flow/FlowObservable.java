/*
 * Runs the CallbackFlow's block once per subscriber with a continuation of its own, and sends
 * whichever outcome comes first to deliver: an immediate return, a thrown error, or a later
 * resume. One AtomicBoolean per subscription is shared by the disposable and by deliver, so the
 * observer gets at most one of d or onError, and nothing after disposal.
 */
package flow;

import java.util.concurrent.atomic.AtomicBoolean;

import app.disposable.b_2;
import channels.CallbackFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lang.ResultFailure;
import pd.p_2;
import pd.r;

/**
 * A single-value source backed by a flow: each subscriber runs the flow's block and gets the
 * value it produces, or its failure. Disposing drops the outcome.
 */
public final class FlowObservable extends p_2 {
    public final int kind;
    public final CallbackFlow flow;

    public FlowObservable(int kind, CallbackFlow flow) {
        if (flow == null) {
            throw new NullPointerException("flow");
        }
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public void c(final r observer) {
        // Both disposal and the first delivery set this flag, so a later resume, or a result
        // arriving after dispose, is dropped.
        final AtomicBoolean done = new AtomicBoolean();
        observer.b(new b_2() {
            @Override
            public void e() {
                done.set(true);
            }
        });
        // The block resumes this continuation when it suspends and finishes later; its context is
        // the flow's own.
        kotlin.coroutines.Continuation<Object> completion = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return flow.context;
            }

            @Override
            public void resumeWith(Object result) {
                deliver(observer, done, result);
            }
        };
        Object outcome;
        try {
            outcome = flow.block.invoke(flow, completion);
        } catch (Throwable error) {
            outcome = new ResultFailure(error);
        }
        // Any return other than the suspended marker means the block finished at once, so its
        // outcome goes out now; after a suspension, resumeWith delivers later.
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            deliver(observer, done, outcome);
        }
    }

    private static void deliver(r observer, AtomicBoolean done, Object result) {
        // Only the first caller gets through; for example, dispose followed by a resume makes
        // compareAndSet fail and nothing is sent.
        if (!done.compareAndSet(false, true)) {
            return;
        }
        // A ResultFailure becomes onError, whether it wraps a thrown error or a failed result; a
        // null value is reported as a NullPointerException rather than passed to d.
        Throwable failure = ResultFailure.exceptionOf(result);
        if (failure != null) {
            observer.onError(failure);
        } else if (result == null) {
            observer.onError(new NullPointerException("The flow produced null"));
        } else {
            observer.d(result);
        }
    }
}
