package zd;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import app.rx.ValueMapper;

import pd.d_2;

/**
 * A stream whose values are those of the source passed through the mapper. An exception from
 * the mapper cancels the source and ends the stream with that error.
 */
public final class x_2 extends d_2 {
    public final d_2 source;
    public final Object mapper;

    public x_2(d_2 source, Object mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
    }

    private Object apply(Object value) throws Throwable {
        if (mapper instanceof ValueMapper) {
            return ((ValueMapper) mapper).apply(value);
        }
        return ((io.reactivex.rxjava3.functions.Function<Object, Object>) mapper).apply(value);
    }

    @Override
    public void f(final Subscriber<? super Object> subscriber) {
        source.subscribe(new Subscriber<Object>() {
            private Subscription upstream;
            private boolean done;

            @Override
            public void onSubscribe(Subscription s) {
                upstream = s;
                subscriber.onSubscribe(s);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = apply(value);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable e) {
                    done = true;
                    upstream.cancel();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (!done) {
                    done = true;
                    subscriber.onError(error);
                }
            }

            @Override
            public void onComplete() {
                if (!done) {
                    done = true;
                    subscriber.onComplete();
                }
            }
        });
    }
}
