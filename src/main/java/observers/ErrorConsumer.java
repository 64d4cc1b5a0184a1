package observers;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import app.disposable.b_2;

/**
 * Observes work whose result nobody needs: a value or the end is dropped, an error is logged.
 */
public final class ErrorConsumer extends AtomicReference<b_2> implements pd.r, pd.i_2, b_2, td.b_2 {
    @Override
    public void b(b_2 disposable) {
        ud.b_2.f(this, disposable);
    }

    @Override
    public void d(Object value) {
        lazySet(ud.b_2.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        lazySet(ud.b_2.DISPOSED);
        Log.w("ErrorConsumer", "background work failed", error);
    }

    @Override
    public void c(Throwable error) {
        onError(error);
    }

    @Override
    public void b() {
        lazySet(ud.b_2.DISPOSED);
    }

    /** As an error consumer: the error is logged. */
    @Override
    public void accept(Object error) {
        if (error instanceof Throwable) {
            Log.w("ErrorConsumer", "background work failed", (Throwable) error);
        } else {
            Log.w("ErrorConsumer", "background work failed: " + error);
        }
    }

    @Override
    public void e() {
        ud.b_2.a(this);
    }
}
