package reactive;

import app.disposable.b_2;

import java.util.NoSuchElementException;

import pd.i_2;
import pd.o_2;
import pd.r;

/**
 * A source of at most one value: it gives a value, completes empty or fails. Observers are
 * pd.r; those that are also pd.i_2 are told about empty completion (b()), others get
 * NoSuchElementException instead.
 */
public abstract class MaybeResult {
    protected abstract void subscribeActual(r observer);

    public final void subscribe(r observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        subscribeActual(observer);
    }

    /**
     * Tells observer that the source completed without a value.
     */
    public static void complete(r observer) {
        if (observer instanceof i_2) {
            ((i_2) observer).b();
        } else {
            observer.onError(new NoSuchElementException("The source completed without a value"));
        }
    }

    /** This source as a Single that gives defaultValue when it ends without a value. */
    public final io.reactivex.rxjava3.core.Single h(final Object defaultValue) {
        return io.reactivex.rxjava3.core.Single.create(emitter -> subscribe(new async.AsyncSource.Forwarding(null) {
            @Override
            public void b(b_2 disposable) {
                emitter.setCancellable(disposable::e);
            }

            @Override
            public void d(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void b() {
                emitter.onSuccess(defaultValue);
            }
        }));
    }

    /**
     * Subscribes to this source on the scheduler.
     */
    public final MaybeResult subscribeOn(final o_2 scheduler) {
        final MaybeResult source = this;
        return new MaybeResult() {
            @Override
            protected void subscribeActual(final r observer) {
                scheduler.b(new Runnable() {
                    @Override
                    public void run() {
                        source.subscribe(observer);
                    }
                });
            }
        };
    }

    /**
     * Delivers the outcome to the observer on the scheduler.
     */
    public final MaybeResult observeOn(final o_2 scheduler) {
        final MaybeResult source = this;
        return new MaybeResult() {
            @Override
            protected void subscribeActual(final r observer) {
                source.subscribe(new Relay(observer, scheduler));
            }
        };
    }

    private static final class Relay implements r, i_2 {
        private final r downstream;
        private final o_2 scheduler;

        Relay(r downstream, o_2 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void b(b_2 disposable) {
            downstream.b(disposable);
        }

        @Override
        public void d(final Object value) {
            scheduler.b(new Runnable() {
                @Override
                public void run() {
                    downstream.d(value);
                }
            });
        }

        @Override
        public void onError(final Throwable error) {
            scheduler.b(new Runnable() {
                @Override
                public void run() {
                    downstream.onError(error);
                }
            });
        }

        @Override
        public void c(Throwable error) {
            onError(error);
        }

        @Override
        public void b() {
            scheduler.b(new Runnable() {
                @Override
                public void run() {
                    complete(downstream);
                }
            });
        }
    }
}
