package async;

import app.disposable.b_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

import operators.ObservedSingle;

import pd.o_2;
import pd.r;

import rx.Subscribable;

/**
 * Makes single-value sources.
 */
public final class SingleFactory {
    private SingleFactory() {
    }

    /**
     * A source of the result of the suspending block, run anew for each subscriber: each element
     * when the result is an Iterable, else the one value; then the source ends (an observer that
     * is a pd.i_2 hears b()). A failure of the block is the source's error.
     */
    public static Subscribable fromSuspend(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new Subscribable() {
            @Override
            public void subscribe(Object observer) {
                final r downstream = (r) observer;
                new ce.a_2(block).b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        downstream.b(disposable);
                    }

                    @Override
                    public void d(Object value) {
                        if (value instanceof Iterable) {
                            for (Object element : (Iterable) value) {
                                downstream.d(element);
                            }
                        } else {
                            downstream.d(value);
                        }
                        AsyncSource.complete(downstream);
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }
                });
            }

            @Override
            public ObservedSingle subscribeOn(o_2 scheduler) {
                return new ObservedSingle(this, scheduler, ObservedSingle.SUBSCRIBE_ON);
            }
        };
    }

    /**
     * A source of the callable's value, computed anew for each subscriber: null completes it
     * without a value, an exception is its error.
     */
    public static AsyncValue fromCallable(final Callable callable) {
        if (callable == null) {
            throw new NullPointerException("callable is null");
        }
        return new AsyncSource() {
            @Override
            protected void subscribeActual(r observer) {
                final AtomicBoolean disposed = new AtomicBoolean(false);
                observer.b(new b_2() {
                    @Override
                    public void e() {
                        disposed.set(true);
                    }
                });
                Object value;
                try {
                    value = callable.call();
                } catch (Throwable error) {
                    if (!disposed.get()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (disposed.get()) {
                    return;
                }
                if (value == null) {
                    AsyncSource.complete(observer);
                } else {
                    observer.d(value);
                }
            }
        };
    }
}
