/*
 * Keeps its upstream handle in the AtomicReference it extends, and treats the DISPOSED marker as
 * the end state: d, onNext, onComplete and onError each return at once when the reference holds
 * it. onComplete and onError write the marker before calling out, so a later terminal call from
 * the source is ignored. The static helpers accept and run dispatch a callback object to whichever
 * supported interface it implements and throw IllegalArgumentException for anything else.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.b_2;

import pd.r;

/**
 * Observes a source with three callbacks: each value goes to onNext, a failure to onError, and
 * after the value the source is complete, so onComplete runs. The callbacks may be any of the
 * app's consumer and action types. Disposing cancels the subscription; nothing is delivered after.
 * It observes a stream of many values (a reactive-streams Publisher) the same way: each value goes
 * to onNext and the stream's end runs onComplete.
 */
public final class ResultCallbacks extends AtomicReference<b_2> implements r, b_2, io.reactivex.FlowableSubscriber<Object> {
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public ResultCallbacks(Object onNext, Object onError, Object onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void b(b_2 disposable) {
        // Single-value protocol: the handle goes into the same reference that e later hands to
        // ud.b_2.a.
        ud.b_2.f(this, disposable);
    }

    /**
     * One value ends a single-value source, so success also runs onComplete; for example, the
     * value 5 goes to onNext and then onComplete runs once.
     */
    @Override
    public void d(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            accept(onNext, value);
        } catch (Throwable error) {
            // A throwing onNext cancels the upstream before the failure goes to onError, and the
            // return then skips onComplete.
            e();
            try {
                accept(onError, error);
            } catch (Throwable inner) {
                inner.printStackTrace();
            }
            return;
        }
        // Written before onComplete runs, so a later onError or onComplete from the source is
        // dropped.
        lazySet(ud.b_2.DISPOSED);
        try {
            run(onComplete);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(final org.reactivestreams.Subscription subscription) {
        // The Subscription is wrapped as an app handle, so e cancels a stream through the same
        // ud.b_2.a call as a single-value subscription; demand is requested only when ud.b_2.f
        // returns true.
        if (ud.b_2.f(this, new b_2() {
            @Override
            public void e() {
                subscription.cancel();
            }
        })) {
            // Long.MAX_VALUE means unbounded demand in reactive streams, so the stream may push
            // all its values with no back-pressure.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        // Unlike d, a delivered value does not end the stream; only onComplete or onError does.
        if (isDisposed()) {
            return;
        }
        try {
            accept(onNext, value);
        } catch (Throwable error) {
            // Cancels the stream first, so the failure is the last thing delivered.
            e();
            try {
                accept(onError, error);
            } catch (Throwable inner) {
                inner.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(ud.b_2.DISPOSED);
        try {
            run(onComplete);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            return;
        }
        lazySet(ud.b_2.DISPOSED);
        try {
            accept(onError, error);
        } catch (Throwable inner) {
            inner.printStackTrace();
        }
    }

    @Override
    public void e() {
        ud.b_2.a(this);
    }

    public boolean isDisposed() {
        return get() == ud.b_2.DISPOSED;
    }

    @SuppressWarnings("unchecked")
    static void accept(Object consumer, Object value) throws Exception {
        // A null consumer is accepted only for a Throwable, which is then printed; a null onNext
        // reaches the last branch, and in d or onNext that exception is handled like a failing
        // onNext.
        if (consumer instanceof td.b_2) {
            ((td.b_2) consumer).accept(value);
        } else if (consumer instanceof tasks.SuccessListener) {
            ((tasks.SuccessListener) consumer).accept(value);
        } else if (consumer instanceof rxfunctions.Consumer) {
            ((rxfunctions.Consumer) consumer).accept(value);
        } else if (consumer instanceof io.reactivex.functions.Consumer) {
            ((io.reactivex.functions.Consumer<Object>) consumer).accept(value);
        } else if (consumer == null && value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        } else {
            throw new IllegalArgumentException("Not a consumer: " + consumer);
        }
    }

    static void run(Object action) throws Exception {
        // A null onComplete is a no-op, unlike a null consumer in accept.
        if (action == null) {
            return;
        }
        if (action instanceof functional.CompletionAction) {
            ((functional.CompletionAction) action).run();
        } else if (action instanceof td.a_2) {
            ((td.a_2) action).run();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof io.reactivex.functions.Action) {
            ((io.reactivex.functions.Action) action).run();
        } else {
            throw new IllegalArgumentException("Not an action: " + action);
        }
    }
}
