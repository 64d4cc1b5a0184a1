package stream;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Wraps a subscriber so that it sees the rules kept: no signal after an end, and a failure
 * inside its onNext cancels the stream and becomes onError. It asks for everything at once
 * (requested 0 means unbounded).
 */
public final class SafeObserver implements FlowableSubscriber<Object>, Subscription {
    public final Subscriber<Object> actual;
    public final long requested;
    private final AtomicBoolean done = new AtomicBoolean();
    private Subscription upstream;

    @SuppressWarnings("unchecked")
    public SafeObserver(Object actual, long requested) {
        if (actual == null) {
            throw new NullPointerException("subscriber is null");
        }
        this.actual = (Subscriber<Object>) actual;
        this.requested = requested;
    }

    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
        actual.onSubscribe(this);
        s.request(requested <= 0 ? Long.MAX_VALUE : requested);
    }

    @Override
    public void onNext(Object value) {
        if (done.get()) {
            return;
        }
        try {
            actual.onNext(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            upstream.cancel();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!done.compareAndSet(false, true)) {
            RxJavaPlugins.onError(t);
            return;
        }
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (done.compareAndSet(false, true)) {
            actual.onComplete();
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        done.set(true);
        upstream.cancel();
    }
}
