package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

/**
 * One step of a single-value chain. Kind 0 maps the source's value to one of the app's singles
 * (pd.p_2) and continues with that one (flat map); kind 2 keeps the value and maps an error to a
 * value (error fallback); every other kind maps the value itself. Errors, and
 * exceptions thrown by the step, go to the observer.
 */
public final class c_2<T> extends Single<T> {
    public final SingleSource<?> source;
    public final Object step;
    public final int kind;

    public c_2(SingleSource<?> source, Object step, int kind) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        if (step == null) {
            throw new NullPointerException("mapper is null");
        }
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    private Object apply(Object value) throws Throwable {
        if (step instanceof ValueMapper) {
            return ((ValueMapper) step).apply(value);
        }
        return ((Function<Object, Object>) step).apply(value);
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        if (kind == 2) {
            // Kind 2 passes the value on and maps an error to the value the step gives for it.
            source.subscribe(new SingleObserver<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                    observer.onSubscribe(d);
                }

                @Override
                public void onSuccess(Object value) {
                    observer.onSuccess((T) value);
                }

                @Override
                public void onError(Throwable e) {
                    Object fallback;
                    try {
                        fallback = apply(e);
                        if (fallback == null) {
                            throw new NullPointerException("The step returned a null value.");
                        }
                    } catch (Throwable inner) {
                        observer.onError(inner);
                        return;
                    }
                    observer.onSuccess((T) fallback);
                }
            });
            return;
        }
        source.subscribe(new SingleObserver<Object>() {
            // Holds the source's subscription, then the inner single's, so disposing reaches both.
            final SequentialDisposable current = new SequentialDisposable();

            @Override
            public void onSubscribe(Disposable d) {
                current.replace(d);
                observer.onSubscribe(current);
            }

            @Override
            public void onSuccess(Object value) {
                Object mapped;
                try {
                    mapped = apply(value);
                    if (mapped == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable e) {
                    observer.onError(e);
                    return;
                }
                if (kind == 0) {
                    ((pd.p_2) mapped).b(new pd.r() {
                        @Override
                        public void b(app.disposable.b_2 d) {
                            current.replace(Disposable.fromAction(d::e));
                        }

                        @Override
                        public void d(Object result) {
                            observer.onSuccess((T) result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            observer.onError(e);
                        }
                    });
                } else {
                    observer.onSuccess((T) mapped);
                }
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
