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
     * A source of the result of the suspending block, run anew for each subscriber.
     */
    public static Subscribable fromSuspend(final Function2 block) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        return new Subscribable() {
            @Override
            public void subscribe(Object observer) {
                new ce.a_2(block).b((r) observer);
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
