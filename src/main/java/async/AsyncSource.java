/*
 * Gives single-result sources shared wrappers around the one method a subclass writes,
 * subscribeActual. subscribe checks and casts the observer, then calls subscribeActual at once.
 * subscribeOn and observeOn wrap the source in Scheduled, which moves either that call or each
 * outcome onto a scheduler. orElse wraps it so an empty end becomes a default value. Forwarding is
 * the pass-through observer these wrappers subclass, and complete is how they signal an empty end.
 */
package async;

import app.disposable.b_2;

import pd.o_2;
import pd.p_2;
import pd.r;

/** Base of the app's AsyncValue sources: subclasses deliver to an observer in subscribeActual. */
public abstract class AsyncSource implements AsyncValue {
    /**
     * Modes read by Scheduled: OBSERVE_ON subscribes at once and schedules each outcome,
     * SUBSCRIBE_ON schedules the subscription itself.
     */
    public static final int OBSERVE_ON = 0;
    public static final int SUBSCRIBE_ON = 1;

    /** Delivers to the observer: first its disposable, then a value, an error or the empty end. */
    protected abstract void subscribeActual(r observer);

    @Override
    public final void subscribe(Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        // An observer that is not an r fails here with ClassCastException before anything is
        // delivered.
        subscribeActual((r) observer);
    }

    @Override
    public final AsyncValue subscribeOn(o_2 scheduler) {
        return new Scheduled(this, scheduler, SUBSCRIBE_ON);
    }

    @Override
    public final AsyncValue observeOn(o_2 scheduler) {
        return new Scheduled(this, scheduler, OBSERVE_ON);
    }

    @Override
    public final AsyncValue orElse(final Object defaultValue) {
        // The default is checked when the wrapper is built, so a null fails at once rather than at
        // subscription.
        if (defaultValue == null) {
            throw new NullPointerException("defaultItem is null");
        }
        final AsyncSource source = this;
        return new AsyncSource() {
            @Override
            protected void subscribeActual(final r observer) {
                // Only the empty end is replaced: the observer gets d(defaultValue) in place of
                // b(), so it never hears that the source ended empty; the disposable, value and
                // error pass through unchanged.
                source.subscribeActual(new Forwarding(observer) {
                    @Override
                    public void b() {
                        observer.d(defaultValue);
                    }
                });
            }
        };
    }

    /** Subscribes the observer to a single (p_2), an AsyncValue, a MaybeResult or a Subscribable. */
    public static void subscribeTo(Object source, r observer) {
        // The first matching check wins for an object of several kinds; a null source matches none
        // and ends in the IllegalArgumentException.
        if (source instanceof p_2) {
            ((p_2) source).b(observer);
        } else if (source instanceof AsyncValue) {
            ((AsyncValue) source).subscribe(observer);
        } else if (source instanceof reactive.MaybeResult) {
            ((reactive.MaybeResult) source).subscribe(observer);
        } else if (source instanceof rx.Subscribable) {
            ((rx.Subscribable) source).subscribe(observer);
        } else {
            throw new IllegalArgumentException("Not a source: " + source);
        }
    }

    /** Tells the observer that the source ended without a value, if it listens for that. */
    public static void complete(r observer) {
        // An observer that is not a pd.i_2 gets no signal at all for an empty end.
        if (observer instanceof pd.i_2) {
            ((pd.i_2) observer).b();
        }
    }

    /** Passes everything on to the downstream observer; subclasses change what they need. */
    public static class Forwarding implements r, pd.i_2 {
        protected final r downstream;

        public Forwarding(r downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(b_2 disposable) {
            downstream.b(disposable);
        }

        @Override
        public void d(Object value) {
            downstream.d(value);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void c(Throwable error) {
            // Routed through onError so that a subclass overriding onError, such as the observeOn
            // wrapper, handles these errors too.
            onError(error);
        }

        @Override
        public void b() {
            // Goes through complete rather than calling the downstream directly, because the
            // downstream may not listen for the empty end.
            complete(downstream);
        }
    }

    /** A source moved onto a scheduler: subscribed to there, or delivering there. */
    static final class Scheduled extends AsyncSource {
        final AsyncSource source;
        final o_2 scheduler;
        final int mode;

        Scheduled(AsyncSource source, o_2 scheduler, int mode) {
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            this.source = source;
            this.scheduler = scheduler;
            this.mode = mode;
        }

        @Override
        protected void subscribeActual(final r observer) {
            // The whole subscription runs inside the scheduled task, so outcomes arrive on
            // whatever thread the source delivers from.
            if (mode == SUBSCRIBE_ON) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        source.subscribeActual(observer);
                    }
                });
                return;
            }
            // The disposable is passed on at once on the subscribing thread; only the value, the
            // error and the empty end are each handed to the scheduler.
            source.subscribeActual(new Forwarding(observer) {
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

                @Override
                public void b() {
                    scheduler.b(new Runnable() {
                        @Override
                        public void run() {
                            complete(observer);
                        }
                    });
                }
            });
        }
    }
}
