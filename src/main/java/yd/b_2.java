package yd;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A completable that runs a source and drops its values: kind 1 takes a single-value source
 * (pd.p_2 or an RxJava 3 single), any other kind a stream (pd.d_2). It completes when the
 * source ends and fails with the source's error. d(value) turns it into a single-value source of
 * value.
 */
public final class b_2 extends pd.a_2 {
    public final int kind;
    public final Object source;

    public b_2(int kind, Object source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.kind = kind;
        this.source = source;
    }

    /** Runs the source; onDone gets null when it completes, or its error. */
    public final void run(final app.disposable.b_2[] holder, final java.util.function.Consumer<Throwable> onDone) {
        if (kind == 1 && source instanceof io.reactivex.rxjava3.core.SingleSource) {
            // An RxJava 3 single (such as app.rx.c_2) runs the same way.
            io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Completable
                    .fromSingle((io.reactivex.rxjava3.core.SingleSource<?>) source).subscribe(() -> onDone.accept(null), onDone::accept);
            holder[0] = disposable::dispose;
            return;
        }
        if (kind == 1) {
            ((pd.p_2) source).b(new pd.r() {
                @Override
                public void b(app.disposable.b_2 disposable) {
                    holder[0] = disposable;
                }

                @Override
                public void d(Object value) {
                    onDone.accept(null);
                }

                @Override
                public void onError(Throwable error) {
                    onDone.accept(error);
                }
            });
            return;
        }
        ((pd.d_2) source).subscribe(new Subscriber<Object>() {
            @Override
            public void onSubscribe(final Subscription s) {
                holder[0] = new app.disposable.b_2() {
                    @Override
                    public void e() {
                        s.cancel();
                    }
                };
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object value) {
            }

            @Override
            public void onError(Throwable error) {
                onDone.accept(error);
            }

            @Override
            public void onComplete() {
                onDone.accept(null);
            }
        });
    }

    @Override
    protected void subscribeActual(final io.reactivex.rxjava3.core.CompletableObserver observer) {
        final app.disposable.b_2[] holder = new app.disposable.b_2[1];
        observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(() -> {
            if (holder[0] != null) {
                holder[0].e();
            }
        }));
        run(holder, error -> {
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        });
    }

    /** A single-value source that gives value once this completes, or this one's error. */
    public final pd.p_2 d(final Object value) {
        if (value == null) {
            throw new NullPointerException("completionValue is null");
        }
        return new pd.p_2() {
            @Override
            public void c(final pd.r observer) {
                final app.disposable.b_2[] holder = new app.disposable.b_2[1];
                observer.b(new app.disposable.b_2() {
                    @Override
                    public void e() {
                        if (holder[0] != null) {
                            holder[0].e();
                        }
                    }
                });
                run(holder, new java.util.function.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        if (error != null) {
                            observer.onError(error);
                        } else {
                            observer.d(value);
                        }
                    }
                });
            }
        };
    }
}
