package rx;

/**
 * A source of any number of values followed by completion or an error.
 */
public abstract class Observable extends io.reactivex.Observable<Object> {
    /** Wraps an RxJava observable. */
    public static Observable of(final io.reactivex.ObservableSource<?> source) {
        return new Observable() {
            @Override
            protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
                source.subscribe((io.reactivex.Observer) observer);
            }
        };
    }
    /**
     * The given stream as an observable: an RxJava source as it is, a reactive-streams Publisher
     * (the app's Flow streams) through Flowable.
     */
    public static Observable from(final Object source) {
        if (source instanceof Observable) {
            return (Observable) source;
        }
        if (source instanceof io.reactivex.ObservableSource) {
            return of((io.reactivex.ObservableSource<?>) source);
        }
        if (source instanceof org.reactivestreams.Publisher) {
            return of(io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher<?>) source).toObservable());
        }
        throw new IllegalArgumentException("not a stream: " + source);
    }
}
