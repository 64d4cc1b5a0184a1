/*
 * Routes the single outcome of a source to one of three stored callbacks. The object is itself the
 * AtomicReference holding the upstream disposable. finish swaps it to ud.b_2.DISPOSED, so
 * whichever of d, onError/c or b arrives first is delivered and the rest return early. Callbacks
 * are typed Object and dispatched by instanceof, and any exception they throw is printed rather
 * than rethrown.
 */
package subscriber;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.b_2;

/**
 * Observes a source that ends with one value, an error, or nothing: the value goes to onSuccess,
 * the error to onError, and an end without a value runs onComplete. Only the first outcome is
 * delivered; disposing cancels the subscription.
 */
public class MaybeCallbacks extends AtomicReference<b_2> implements pd.r, pd.i_2, b_2 {
    /**
     * onSuccess and onError go through deliver, while onComplete goes through the instanceof chain
     * in b.
     */
    public final Object onSuccess;
    public final Object onError;
    public final Object onComplete;

    public MaybeCallbacks(Object onSuccess, Object onError, Object onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void b(b_2 disposable) {
        ud.b_2.f(this, disposable);
    }

    @Override
    public void d(Object value) {
        // finish returns false once the reference holds DISPOSED, so a second outcome, or one
        // arriving after e, is dropped.
        if (!finish()) {
            return;
        }
        try {
            deliver(onSuccess, value);
        } catch (Throwable error) {
            // A failing callback is printed and not passed on, because the outcome already counts
            // as delivered.
            error.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!finish()) {
            return;
        }
        try {
            deliver(onError, error);
        } catch (Throwable inner) {
            inner.printStackTrace();
        }
    }

    @Override
    public void c(Throwable error) {
        // c goes through onError, so both error paths share the same single-delivery check.
        onError(error);
    }

    /** The source ended without a value. */
    @Override
    public void b() {
        if (!finish()) {
            return;
        }
        try {
            // If onComplete matches none of these types nothing runs, yet the reference has
            // already become DISPOSED.
            if (onComplete instanceof Runnable) {
                ((Runnable) onComplete).run();
            } else if (onComplete instanceof functional.CompletionAction) {
                ((functional.CompletionAction) onComplete).run();
            } else if (onComplete instanceof td.a_2) {
                ((td.a_2) onComplete).run();
            } else if (onComplete instanceof io.reactivex.functions.Action) {
                ((io.reactivex.functions.Action) onComplete).run();
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void e() {
        ud.b_2.a(this);
    }

    public boolean isDisposed() {
        return get() == ud.b_2.DISPOSED;
    }

    private boolean finish() {
        if (isDisposed()) {
            return false;
        }
        // DISPOSED is stored before the callback runs, so an outcome signalled from inside a
        // callback returns early.
        lazySet(ud.b_2.DISPOSED);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Object consumer, Object value) throws Exception {
        // The types are checked in this order. With a non-consumer, a Throwable value is just
        // printed, so onError never throws here; any other value raises IllegalArgumentException,
        // which the callers catch and print.
        if (consumer instanceof td.b_2) {
            ((td.b_2) consumer).accept(value);
        } else if (consumer instanceof rxfunctions.Consumer) {
            ((rxfunctions.Consumer) consumer).accept(value);
        } else if (consumer instanceof io.reactivex.functions.Consumer) {
            ((io.reactivex.functions.Consumer<Object>) consumer).accept(value);
        } else if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        } else {
            throw new IllegalArgumentException("Not a consumer: " + consumer);
        }
    }
}
