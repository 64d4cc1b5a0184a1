package xd;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Observes a completable with two callbacks: onComplete runs when it completes, onError gets its
 * error. A failure inside either goes to the global error handler. It is also the subscription:
 * e() cancels it.
 */
public final class b_2 extends DisposableCompletableObserver implements app.disposable.b_2 {
    public final Action onComplete;
    public final td.b_2 onError;

    public b_2(Action onComplete, td.b_2 onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable failure) {
            Exceptions.throwIfFatal(failure);
            RxJavaPlugins.onError(failure);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable failure) {
            Exceptions.throwIfFatal(failure);
            RxJavaPlugins.onError(failure);
        }
    }

    @Override
    public void e() {
        dispose();
    }
}
