/*
 * Turns a suspending block into a source of at most one value. Each subscription calls the block
 * afresh, and an atomic flag lets only the first outcome through, whether it is thrown, returned
 * at once or resumed later.
 */
package singles;

import app.disposable.b_2;

import coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import pd.r;

import reactive.MaybeResult;

/**
 * Source of at most one value, from a suspending block run anew for each subscriber: a null
 * result completes it empty, a failure is its error.
 */
public final class SingleTask extends MaybeResult {
    public final Function2 block;

    public SingleTask(Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.block = block;
    }

    @Override
    protected void subscribeActual(final r observer) {
        // Set by disposal or by the first outcome; a later resume, such as one after the
        // subscriber disposed, is dropped.
        final AtomicBoolean done = new AtomicBoolean(false);
        observer.b(new b_2() {
            @Override
            public void e() {
                done.set(true);
            }
        });
        pe.Continuation completion = new pe.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return ce.a_2.Context.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                if (!done.compareAndSet(false, true)) {
                    return;
                }
                // A failure goes to onError, null completes empty, and any other value is handed
                // on as the one item.
                if (result instanceof Result.Failure) {
                    observer.onError(((Result.Failure) result).exception);
                } else if (result == null) {
                    complete(observer);
                } else {
                    observer.d(result);
                }
            }
        };
        Object outcome;
        try {
            outcome = block.invoke(ce.a_2.Scope.INSTANCE, completion);
        } catch (Throwable error) {
            if (done.compareAndSet(false, true)) {
                observer.onError(error);
            }
            return;
        }
        // A value returned without suspending takes the same resumeWith path, so the flag also
        // covers it.
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
