/*
 * Keeps the upstream handle in the AtomicReference it extends: b passes the reference and the new
 * handle to ud.b_2.f, and e passes the reference to ud.b_2.a. Both d and onError write the
 * DISPOSED marker before handing over, so isDisposed already reads true inside either consumer.
 * The one dispatch helper, deliver, serves both paths.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.b_2;
import app.rx.ValueConsumer;
import pd.r;

/**
 * Observes one value or one error and hands it to the matching consumer. Once either arrives it
 * disposes itself. Consumers are ValueConsumer, rxfunctions.Consumer or RxJava Consumer values;
 * a missing error consumer leaves the error unhandled and it is printed.
 */
public final class ConsumerCallback extends AtomicReference<b_2> implements r, b_2 {
    public final Object onSuccess;
    public final Object onError;
    public final int kind;

    public ConsumerCallback(Object onSuccess, int kind, Object onError) {
        this.onSuccess = onSuccess;
        this.kind = kind;
        this.onError = onError;
    }

    public ConsumerCallback(Object onSuccess, Object onError, int kind) {
        this(onSuccess, kind, onError);
    }

    @Override
    public void b(b_2 disposable) {
        ud.b_2.f(this, disposable);
    }

    @Override
    public void d(Object value) {
        lazySet(ud.b_2.DISPOSED);
        try {
            deliver(onSuccess, value);
        } catch (Throwable error) {
            // deliver's false result is ignored here, so an onSuccess of no known consumer type
            // drops the value without a trace; only a throwing consumer is printed.
            error.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(ud.b_2.DISPOSED);
        try {
            // false means onError is null or of no known type; for example, a null onError leaves
            // the error printed to standard error.
            if (!deliver(onError, error)) {
                error.printStackTrace();
            }
        } catch (Throwable inner) {
            inner.printStackTrace();
        }
    }

    @Override
    public void e() {
        ud.b_2.a(this);
    }

    public boolean isDisposed() {
        return get() == ud.b_2.DISPOSED;
    }

    @SuppressWarnings("unchecked")
    private static boolean deliver(Object consumer, Object value) throws Exception {
        // Checked in this order, so a consumer implementing several of these interfaces is called
        // once, through the first that matches.
        if (consumer instanceof ValueConsumer) {
            ((ValueConsumer) consumer).accept(value);
            return true;
        }
        if (consumer instanceof rxfunctions.Consumer) {
            ((rxfunctions.Consumer) consumer).accept(value);
            return true;
        }
        if (consumer instanceof io.reactivex.functions.Consumer) {
            ((io.reactivex.functions.Consumer<Object>) consumer).accept(value);
            return true;
        }
        return false;
    }
}
