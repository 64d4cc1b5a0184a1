/*
 * Delivers the only element of a Publisher to a single observer. The subscriber asks for every
 * element and keeps the first; at completion it passes that element to d, or fails with
 * NoSuchElementException if none came. A second element cancels the source and fails with
 * IllegalArgumentException. The subscriber is also the disposable handed to the observer, and its
 * done flag drops every signal after the first terminal one.
 */
package zd;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.disposable.b_2;
import pd.p_2;
import pd.r;

/**
 * The single element of a stream: an empty stream fails with NoSuchElementException and a second
 * element fails with IllegalArgumentException.
 */
public final class q0_2 extends p_2 {
    public final Publisher<?> source;

    public q0_2(Publisher<?> source) {
        this.source = source;
    }

    @Override
    public void c(r observer) {
        source.subscribe(new SingleElementSubscriber(observer));
    }

    static final class SingleElementSubscriber implements Subscriber<Object>, b_2 {
        final r downstream;
        /**
         * Atomic so that onSubscribe and e() can race: whichever runs second sees the other's
         * value, and CANCELLED marks a disposal that came first.
         */
        final AtomicReference<Subscription> upstream = new AtomicReference<Subscription>();
        Object value;
        boolean done;

        SingleElementSubscriber(r downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // Only the first subscription is kept; if e() already ran, the slot holds CANCELLED,
            // so the compare fails and the late subscription is cancelled.
            if (upstream.compareAndSet(null, subscription)) {
                // The observer gets the disposable before any demand is signalled, so it can
                // dispose before the first element.
                downstream.b(this);
                // Unbounded demand is needed because only completion proves that no second element
                // follows.
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.cancel();
            }
        }

        @Override
        public void onNext(Object item) {
            if (done) {
                return;
            }
            // A non-null value means one element was already kept, so this item is the second.
            if (value != null) {
                done = true;
                // The source is cancelled before the error goes out, so it stops sending.
                e();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            value = item;
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            Object result = value;
            // The kept element is dropped from the field once it is handed on.
            value = null;
            if (result == null) {
                downstream.onError(new NoSuchElementException());
            } else {
                downstream.d(result);
            }
        }

        @Override
        public void e() {
            // getAndSet makes the cancel happen at most once: a repeat call finds CANCELLED, and a
            // call before onSubscribe finds null and leaves cancelling to onSubscribe.
            Subscription subscription = upstream.getAndSet(CANCELLED);
            if (subscription != null && subscription != CANCELLED) {
                subscription.cancel();
            }
        }
    }

    static final Subscription CANCELLED = new Subscription() {
        @Override
        public void request(long n) {
        }

        @Override
        public void cancel() {
        }
    };
}
