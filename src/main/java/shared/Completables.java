/*
 * Adapts a suspending block into a Completion. Subscribing calls the block with a continuation,
 * and its outcome goes through deliver whether it is returned at once or resumed later. deliver
 * maps a failure to onError and anything else to onComplete.
 */
package shared;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import functions.Function2;
import lang.ResultFailure;
import pe.Continuation;
import reactive.Completion;
import suspension.CoroutineSingletons;

/**
 * Completions made from other kinds of work.
 */
public final class Completables {
    /**
     * Only static helpers; no instances are made.
     */
    private Completables() {
    }

    /**
     * Runs the suspend block on subscribe (on the subscribing thread until it suspends) and
     * completes when it returns, or fails with what it threw.
     */
    public static Completion fromSuspend(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new Completion() {
            @Override
            protected void subscribeActual(final CompletableObserver observer) {
                observer.onSubscribe(Disposables.empty());
                Continuation completion = new Continuation() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                        deliver(observer, result);
                    }
                };
                Object outcome;
                // A block that throws before suspending fails the subscriber here, and nothing is
                // delivered after that.
                try {
                    outcome = block.invoke(null, completion);
                } catch (Throwable t) {
                    observer.onError(t);
                    return;
                }
                // Either suspension marker, the project's own or Kotlin's, means the result comes
                // later through resumeWith. Any other value is the finished result, so a block
                // that returns Unit, for example, completes at once.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED
                        && outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    deliver(observer, outcome);
                }
            }
        };
    }

    static void deliver(CompletableObserver observer, Object result) {
        // A ResultFailure carries its exception directly; a Kotlin Result failure is unwrapped by
        // throwOnFailure below.
        if (result instanceof ResultFailure) {
            observer.onError(((ResultFailure) result).exception);
            return;
        }
        try {
            kotlin.ResultKt.throwOnFailure(result);
        } catch (Throwable t) {
            observer.onError(t);
            return;
        }
        observer.onComplete();
    }
}
