/*
 * Adds callback subscription, a scheduler hop for the outcome, and flatMap chaining to the app's
 * single source. Each operator returns a new SingleResult whose c(observer) subscribes to this
 * source through b with an inner pd.r. That inner observer passes the disposable straight on and
 * reroutes the value and the error. The work of each operator happens only when c is called on the
 * returned single.
 */
package reactive;

import app.disposable.b_2;
import app.rx.ValueMapper;

import observers.ConsumerCallback;

import pd.p_2;
import pd.r;

/**
 * A source of exactly one value or an error, with the operators the billing and sync code use.
 */
public abstract class SingleResult extends p_2 {
    /**
     * Subscribes with a consumer for the value and one for the error; the returned handle
     * cancels the subscription.
     */
    public final b_2 subscribe(Object onSuccess, Object onError) {
        // ConsumerCallback is both the observer and the returned handle, so disposing it cancels
        // the subscription it observes.
        ConsumerCallback callback = new ConsumerCallback(onSuccess, 0, onError);
        b(callback);
        return callback;
    }

    /** flatMap under its short name. */
    public final SingleResult b(ValueMapper mapper) {
        return flatMap(mapper);
    }

    /** This single with its outcome delivered on the scheduler. */
    public final SingleResult c(final pd.o_2 scheduler) {
        // The check runs when the operator is built, so a null scheduler fails at the call site
        // rather than at subscription.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        final SingleResult source = this;
        return new SingleResult() {
            @Override
            public void c(final r observer) {
                source.b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        // Only the upstream disposable reaches the observer; the handles that
                        // scheduler.b returns are not kept.
                        observer.b(disposable);
                    }

                    @Override
                    public void d(final Object value) {
                        // The value and the error are each posted as their own task, so the
                        // observer runs on the scheduler's thread; with qd.c_2's main-thread
                        // scheduler that is a later pass of the main looper.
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

    /** Subscribes the callback observer. */
    public final void d(ae.b_2 observer) {
        b(observer);
    }

    /**
     * Maps the value to another single source (p_2) and hands on that source's outcome.
     */
    public final SingleResult flatMap(final ValueMapper mapper) {
        if (mapper == null) {
            throw new NullPointerException("mapper is null");
        }
        final SingleResult source = this;
        return new SingleResult() {
            @Override
            public void c(final r observer) {
                source.b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        // The observer gets only the first source's disposable; the mapped
                        // single's disposable is not kept.
                        observer.b(disposable);
                    }

                    @Override
                    public void d(Object value) {
                        p_2 next;
                        try {
                            // The mapper must return a p_2. A ClassCastException from another
                            // type, a mapper exception and a null result all go to onError.
                            next = (p_2) mapper.apply(value);
                            if (next == null) {
                                throw new NullPointerException("The single returned by the mapper is null");
                            }
                        } catch (Throwable error) {
                            // Returning here means the observer gets exactly one error and no
                            // second source is subscribed.
                            observer.onError(error);
                            return;
                        }
                        next.b(new r() {
                            @Override
                            public void b(b_2 disposable) {
                            }

                            @Override
                            public void d(Object result) {
                                observer.d(result);
                            }

                            @Override
                            public void onError(Throwable error) {
                                observer.onError(error);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error of the first source skips the mapper entirely.
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
