/*
 * Wraps a source observable and passes each upstream value through mapper with Functions.apply
 * before forwarding it downstream. The inner observer keeps the upstream disposable and a done
 * flag, so after a mapper failure or a terminal event nothing more reaches the downstream
 * observer.
 */
package rxobservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import rx.Functions;
import rx.Observable;

/**
 * An observable whose every value is passed through mapper. A mapper that throws ends the stream
 * with that error.
 */
public final class MappedObservable extends Observable {
    public final io.reactivex.ObservableSource<?> source;
    public final Object mapper;
    public final int kind;

    public MappedObservable(io.reactivex.ObservableSource<?> source, Object mapper, int kind) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (mapper == null) {
            throw new NullPointerException("mapper");
        }
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final Observer<? super Object> observer) {
        ((io.reactivex.ObservableSource<Object>) source).subscribe(new Observer<Object>() {
            // Kept so that a throwing mapper can cancel the source; it is set in onSubscribe,
            // which must arrive before any onNext.
            private Disposable upstream;
            // Once true, later onNext, onError and onComplete calls are dropped, so the downstream
            // sees at most one terminal event.
            private boolean done;

            @Override
            public void onSubscribe(Disposable disposable) {
                upstream = disposable;
                // The downstream gets the upstream disposable itself, so disposing downstream
                // cancels the source directly.
                observer.onSubscribe(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (done) {
                    return;
                }
                Object mapped;
                try {
                    mapped = Functions.apply(mapper, value);
                } catch (Throwable error) {
                    // Disposing first stops the source; going through onError then sets done, so
                    // any values the source still emits are ignored.
                    upstream.dispose();
                    onError(error);
                    return;
                }
                observer.onNext(mapped);
            }

            @Override
            public void onError(Throwable error) {
                if (done) {
                    return;
                }
                done = true;
                observer.onError(error);
            }

            @Override
            public void onComplete() {
                if (done) {
                    return;
                }
                done = true;
                observer.onComplete();
            }
        });
    }
}
