package rxobservable;

import io.reactivex.SingleObserver;

import rx.Single;

/**
 * A single that collects every value of an observable, in order, into one list.
 */
public final class ListSingle extends Single {
    public final io.reactivex.ObservableSource<?> source;

    public ListSingle(io.reactivex.ObservableSource<?> source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        io.reactivex.Observable.wrap((io.reactivex.ObservableSource<Object>) source).toList()
                .subscribe((SingleObserver) observer);
    }
}
