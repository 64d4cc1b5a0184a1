package fe;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.rx.ValueConsumer;

/**
 * A subscriber made of three callbacks: each value goes to onNext, a failure to onError, and
 * onComplete runs at the end. It asks for every value at once. A failure inside onNext cancels
 * the stream and goes to onError; e() cancels.
 */
public final class c_2 extends AtomicReference<Subscription> implements Subscriber<Object>, app.disposable.b_2 {
    private static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };

    public final ValueConsumer onNext;
    public final ValueConsumer onError;
    public final Runnable onComplete;

    public c_2(ValueConsumer onNext, ValueConsumer onError, Runnable onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (compareAndSet(null, s)) {
            s.request(Long.MAX_VALUE);
        } else {
            s.cancel();
        }
    }

    @Override
    public void onNext(Object value) {
        if (get() == CANCELLED) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (RuntimeException e) {
            Subscription s = get();
            if (s != null) {
                s.cancel();
            }
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (getAndSet(CANCELLED) == CANCELLED) {
            return;
        }
        onError.accept(t);
    }

    @Override
    public void onComplete() {
        if (getAndSet(CANCELLED) == CANCELLED) {
            return;
        }
        onComplete.run();
    }

    @Override
    public void e() {
        Subscription s = getAndSet(CANCELLED);
        if (s != null && s != CANCELLED) {
            s.cancel();
        }
    }
}
