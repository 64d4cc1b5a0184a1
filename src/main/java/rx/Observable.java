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
}
