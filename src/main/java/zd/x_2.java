package zd;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import org.reactivestreams.Subscriber;

import app.reactive.AsyncSource;

import pd.d_2;

/**
 * A stream whose values are those of the source passed through the mapper; when the mapper gives
 * a single-value source (an app.reactive.AsyncSource such as pd.p_2), that source's value is
 * passed on instead, in the order of the source's values. An exception from the mapper, or an
 * error of such a source, cancels the source and ends the stream with that error.
 */
public class x_2 extends d_2 {
    public final d_2 source;
    public final Object mapper;

    public x_2(d_2 source, Object mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void f(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).concatMapSingle(value -> {
            Object mapped = rx.Functions.apply(mapper, value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
            // A single-value source the mapper gives is subscribed to, and its value goes on.
            return mapped instanceof AsyncSource ? ((AsyncSource<Object>) mapped).asSingle() : Single.just(mapped);
        }).subscribe(subscriber);
    }
}
