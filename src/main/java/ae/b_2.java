package ae;

import observers.ConsumerCallback;

import pd.r;

/**
 * Observer of a single-value source built from callbacks: onSuccess gets the value, onError the
 * failure; onComplete is kept for sources that may end without a value.
 */
public final class b_2 implements r, app.disposable.b_2 {
    public final Object onComplete;
    private final ConsumerCallback callback;

    public b_2(Object onSuccess, Object onError, Object onComplete) {
        this.callback = new ConsumerCallback(onSuccess, 0, onError);
        this.onComplete = onComplete;
    }

    @Override
    public void b(app.disposable.b_2 disposable) {
        callback.b(disposable);
    }

    @Override
    public void d(Object value) {
        callback.d(value);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }

    @Override
    public void e() {
        callback.e();
    }
}
