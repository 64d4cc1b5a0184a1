package xd;

import app.disposable.b_2;

import java.util.concurrent.atomic.AtomicReference;

import pd.r;

/**
 * Subscribes to a single with two callbacks: onSuccess gets the value, onError the error. It is
 * also the subscription: e() cancels it, and after a result arrives it counts as disposed.
 */
public final class c_2 extends AtomicReference<b_2> implements r, b_2 {
    public final td.b_2 onSuccess;
    public final int kind;
    public final td.b_2 onError;

    public c_2(td.b_2 onSuccess, int kind, td.b_2 onError) {
        this.onSuccess = onSuccess;
        this.kind = kind;
        this.onError = onError;
    }

    @Override
    public void b(b_2 disposable) {
        ud.b_2.f(this, disposable);
    }

    @Override
    public void d(Object value) {
        lazySet(ud.b_2.DISPOSED);
        onSuccess.accept(value);
    }

    @Override
    public void onError(Throwable error) {
        lazySet(ud.b_2.DISPOSED);
        onError.accept(error);
    }

    @Override
    public void e() {
        ud.b_2.a(this);
    }

    public boolean isDisposed() {
        return ud.b_2.b(get());
    }
}
