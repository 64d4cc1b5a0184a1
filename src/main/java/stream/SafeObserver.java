package stream;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Passes on only the element at index (0 is the first) and then cancels the stream, so the
 * subscriber sees that one element and no end; a stream that ends before it completes the
 * subscriber (no element), and an error before it goes on as onError. A failure inside the
 * subscriber's onNext becomes onError.
 */
public final class SafeObserver implements FlowableSubscriber<Object>, Subscription {
    public final Subscriber<Object> actual;
    public final long index;
    private final AtomicBoolean done = new AtomicBoolean();
    private Subscription upstream;
    private long count;

    @SuppressWarnings("unchecked")
    public SafeObserver(Object actual, long index) {
        if (actual == null) {
            throw new NullPointerException("subscriber is null");
        }
        this.actual = (Subscriber<Object>) actual;
        this.index = index;
    }

    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
        actual.onSubscribe(this);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        if (done.get() || count++ != index) {
            return;
        }
        done.set(true);
        upstream.cancel();
        try {
            actual.onNext(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            actual.onError(t);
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
