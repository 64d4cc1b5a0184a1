/*
 * Keeps the upstream Disposable in the AtomicReference it extends: onSubscribe stores it through
 * DisposableHelper.setOnce, and dispose hands the reference to DisposableHelper.dispose. Each
 * terminal callback writes the DISPOSED marker after it runs, so isDisposed reads true after
 * either terminal event or after dispose.
 */
package observers;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import app.rx.ValueConsumer;

/**
 * Observes a completion: onComplete runs the action, onError hands the error to the consumer.
 * A failure inside either callback goes to the global error handler.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final Action onComplete;
    public final ValueConsumer onError;

    public CallbackObserver(Action onComplete, ValueConsumer onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
        // The marker is written after the action, so inside onComplete.run() isDisposed still
        // reads false.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onError.accept(e);
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
