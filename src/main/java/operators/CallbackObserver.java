/*
 * Serves two subscription protocols at once: RxJava's, whose Disposable sits in the
 * AtomicReference, and the app's, whose handle sits in the handle field. dispose and e cancel
 * both, while isDisposed reads only the RxJava side. onSuccess, onError and onComplete write
 * DISPOSED before calling out, so each is terminal; onNext leaves the subscription open. The
 * second constructor wraps td.b_2 consumers as ValueConsumer adapters.
 */
package operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import app.rx.ValueConsumer;

/**
 * Observes a source with three callbacks: each value (or the single success value) goes to
 * onSuccess, an error to onError, and completion without a value runs onComplete. A failure inside
 * a callback goes to the global error handler.
 */
public final class CallbackObserver extends AtomicReference<Disposable>
        implements Observer<Object>, SingleObserver<Object>, MaybeObserver<Object>, Disposable, app.disposable.b_2, pd.r {
    public final ValueConsumer onSuccess;
    public final ValueConsumer onError;
    public final Runnable onComplete;
    /** The app-side handle of the subscription, when the source speaks the app's observer protocol. */
    private volatile app.disposable.b_2 handle;

    public CallbackObserver(ValueConsumer onSuccess, ValueConsumer onError, Runnable onComplete) {
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    public CallbackObserver(final td.b_2 onSuccess, final td.b_2 onError, Runnable onComplete) {
        this(new ValueConsumer() {
            @Override
            public void accept(Object value) {
                onSuccess.accept(value);
            }
        }, new ValueConsumer() {
            @Override
            public void accept(Object value) {
                onError.accept(value);
            }
        }, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onSuccess.accept(value);
        } catch (Throwable t) {
            get().dispose();
            onError(t);
        }
    }

    @Override
    public void onSuccess(Object value) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }

    /** The app's form of onSubscribe. */
    @Override
    public void b(app.disposable.b_2 disposable) {
        handle = disposable;
        // dispose may have run before this handle arrived and found none to cancel, so the handle
        // is cancelled here instead.
        if (isDisposed()) {
            disposable.e();
        }
    }

    /** The app's form of onSuccess. */
    @Override
    public void d(Object value) {
        // The app protocol's value goes through the same terminal path as RxJava's onSuccess.
        onSuccess(value);
    }

    @Override
    public void dispose() {
        // The RxJava side is disposed first, then the app handle if it has already arrived; one
        // arriving later is cancelled in b.
        DisposableHelper.dispose(this);
        app.disposable.b_2 h = handle;
        if (h != null) {
            h.e();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void e() {
        dispose();
    }
}
