package zd;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

import app.reactive.AsyncSource;

import pd.d_2;

/**
 * A stream of the values of the single-value sources (app.reactive.AsyncSource, such as pd.p_2)
 * that mapper gives for the source's values. They are all subscribed to at once, with no limit on
 * how many run together, and their values go on as they arrive; the first error ends the stream.
 */
public final class u_2 extends d_2 {
    public final d_2 source;
    public final Object mapper;

    public u_2(d_2 source, Object mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void f(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source)
                .flatMapSingle(value -> ((AsyncSource<Object>) rx.Functions.apply(mapper, value)).asSingle())
                .subscribe(subscriber);
    }
}
