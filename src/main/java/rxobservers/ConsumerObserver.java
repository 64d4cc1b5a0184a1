/*
 * Terminal subscriber for a single: it holds its upstream disposable in its own atomic reference,
 * swaps in the DISPOSED marker before calling a consumer, and reports consumer failures through
 * RxJava's global error hook.
 */
package rxobservers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import rxfunctions.Consumer;

/**
 * Observes a single: the value goes to onSuccess, an error to onError. A failure inside either
 * consumer goes to the global error handler. Disposing cancels the subscription.
 */
public final class ConsumerObserver extends AtomicReference<Disposable> implements SingleObserver<Object>, Disposable {
    public final Consumer onSuccess;
    public final int kind;
    public final io.reactivex.functions.Consumer<? super Throwable> onError;

    public ConsumerObserver(Consumer onSuccess, int kind, io.reactivex.functions.Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first disposable; any later one is disposed instead of replacing
        // it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        // Marked DISPOSED before the consumer runs, so isDisposed already reports true inside the
        // callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            // Fatal errors such as VirtualMachineError are rethrown; all others go to
            // RxJavaPlugins.
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the consumer's own failure travel together in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(error, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True after dispose, or once either terminal callback has begun.
        return get() == DisposableHelper.DISPOSED;
    }
}
