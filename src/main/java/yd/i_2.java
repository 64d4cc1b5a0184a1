package yd;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Publisher;

/**
 * A completable that runs a stream, hands each of its values to consumer, and completes when the
 * stream ends; the stream's error, or one consumer throws, ends it with that error.
 */
public final class i_2 extends pd.a_2 {
    public final Publisher<?> source;
    public final td.b_2 consumer;

    public i_2(Publisher<?> source, td.b_2 consumer) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (consumer == null) {
            throw new NullPointerException("onNext is null");
        }
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Flowable.fromPublisher(source).doOnNext(consumer::accept).ignoreElements().subscribe(observer);
    }
}
