package app.reactive;

import app.disposable.b_2;
import pd.r;

/**
 * A source of exactly one value or one error, delivered to each observer that subscribes: first
 * the subscription's disposable, then the value or the error.
 */
public interface AsyncSource<T> {
    void subscribe(r observer);

    /**
     * This source as an RxJava 3 Single: each Single subscriber subscribes here once and gets the
     * value or the error.
     */
    default io.reactivex.rxjava3.core.Single<T> asSingle() {
        final AsyncSource<T> self = this;
        return new io.reactivex.rxjava3.core.Single<T>() {
            @Override
            protected void subscribeActual(final io.reactivex.rxjava3.core.SingleObserver<? super T> observer) {
                self.subscribe(new r() {
                    @Override
                    public void b(final b_2 disposable) {
                        observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(disposable::e));
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void d(Object value) {
                        observer.onSuccess((T) value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /** This source as a pd.p_2, subscribed to on the scheduler. */
    default ce.e_2 d(pd.o_2 scheduler) {
        final AsyncSource<T> self = this;
        pd.p_2 source = new pd.p_2() {
            @Override
            public void c(r observer) {
                self.subscribe(observer);
            }
        };
        return new ce.e_2(source, scheduler, 1);
    }

    /** This source, subscribed to on the scheduler (the subscription work runs there). */
    default AsyncSource<T> subscribeOn(final pd.o_2 scheduler) {
        final AsyncSource<T> self = this;
        return new AsyncSource<T>() {
            @Override
            public void subscribe(final r observer) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        self.subscribe(observer);
                    }
                });
            }
        };
    }

    /** This source, with its value or error delivered on the scheduler. */
    default AsyncSource<T> observeOn(final pd.o_2 scheduler) {
        final AsyncSource<T> self = this;
        return new AsyncSource<T>() {
            @Override
            public void subscribe(final r observer) {
                self.subscribe(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void d(final Object value) {
                        scheduler.b(new Runnable() {
                            @Override
                            public void run() {
                                observer.d(value);
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable error) {
                        scheduler.b(new Runnable() {
                            @Override
                            public void run() {
                                observer.onError(error);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Subscribes with two callbacks, onSuccess for the value and onError for the failure. The
     * returned disposable cancels the subscription; after that neither callback runs.
     */
    default b_2 subscribe(final kotlin.jvm.functions.Function1<? super T, ?> onSuccess,
            final kotlin.jvm.functions.Function1<? super Throwable, ?> onError) {
        if (onSuccess == null) {
            throw new NullPointerException("onSuccess");
        }
        if (onError == null) {
            throw new NullPointerException("onError");
        }
        final java.util.concurrent.atomic.AtomicReference<b_2> upstream = new java.util.concurrent.atomic.AtomicReference<>();
        final java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
        subscribe(new r() {
            @Override
            public void b(b_2 disposable) {
                upstream.set(disposable);
                if (cancelled.get() && disposable != null) {
                    disposable.e();
                }
            }

            @Override
            @SuppressWarnings("unchecked")
            public void d(Object value) {
                if (!cancelled.get()) {
                    onSuccess.invoke((T) value);
                }
            }

            @Override
            public void onError(Throwable error) {
                if (!cancelled.get()) {
                    onError.invoke(error);
                }
            }
        });
        return new b_2() {
            @Override
            public void e() {
                if (cancelled.compareAndSet(false, true)) {
                    b_2 d = upstream.get();
                    if (d != null) {
                        d.e();
                    }
                }
            }
        };
    }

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
