package zd;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import pd.p_2;
import pd.r;

/**
 * A single of the first value of a stream, or of defaultValue when the stream ends without one.
 * The stream is cancelled once its first value arrives; its error is the single's error.
 */
public final class n_2 extends p_2 {
    public final Publisher<?> source;
    public final Object defaultValue;

    public n_2(Publisher<?> source, Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("defaultItem is null");
        }
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void c(final r observer) {
        source.subscribe(new Subscriber<Object>() {
            private Subscription upstream;
            private boolean done;

            @Override
            public void onSubscribe(Subscription subscription) {
                upstream = subscription;
                observer.b(subscription::cancel);
                subscription.request(1);
            }

            @Override
            public void onNext(Object value) {
                if (!done) {
                    done = true;
                    upstream.cancel();
                    observer.d(value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    observer.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    observer.d(defaultValue);
                }
            }
        });
    }
}
