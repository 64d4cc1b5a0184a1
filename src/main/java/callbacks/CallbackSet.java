package callbacks;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * A subscriber made of three callbacks: onNext gets each value, onError the failure, onComplete
 * runs at the end. Disposing it (e()) cancels the subscription. A failure inside onNext cancels
 * and goes to onError; failures in the end callbacks go to the global handler.
 */
public final class CallbackSet extends AtomicReference<Subscription> implements FlowableSubscriber<Object>, app.disposable.b_2 {
    public final td.b_2 onNext;
    public final td.b_2 onError;
    public final td.a_2 onComplete;

    public CallbackSet(td.b_2 onNext, td.b_2 onError, td.a_2 onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (get() == SubscriptionHelper.CANCELLED) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            get().cancel();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (getAndSet(SubscriptionHelper.CANCELLED) == SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(t);
            return;
        }
        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(SubscriptionHelper.CANCELLED) == SubscriptionHelper.CANCELLED) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void e() {
        SubscriptionHelper.cancel(this);
    }
}
