package app.reactive;

import app.disposable.b_2;
import pd.r;

/**
 * A source of exactly one value or one error, delivered to each observer that subscribes: first
 * the subscription's disposable, then the value or the error.
 */
public interface AsyncSource<T> {
    void subscribe(r observer);

    /** A source that gives value at once to each subscriber. */
    static <T> AsyncSource<T> of(final T value) {
        if (value == null) {
            throw new NullPointerException("item is null");
        }
        return new AsyncSource<T>() {
            @Override
            public void subscribe(r observer) {
                if (observer == null) {
                    throw new NullPointerException("observer is null");
                }
                observer.b(new b_2() {
                    @Override
                    public void e() {
                    }
                });
                observer.d(value);
            }
        };
    }
}
