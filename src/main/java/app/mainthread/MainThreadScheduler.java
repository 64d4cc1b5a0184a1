package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import app.disposable.b_2;

import pd.o_2;

/**
 * Runs work on Android's main thread by posting it to the main looper.
 */
public final class MainThreadScheduler extends o_2 {
    private static final MainThreadScheduler INSTANCE = new MainThreadScheduler();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadScheduler() {
    }

    public static MainThreadScheduler get() {
        return INSTANCE;
    }

    /** Posts run to the main thread; the handle removes it if it has not run yet. */
    @Override
    public b_2 b(final Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        handler.post(run);
        return new b_2() {
            @Override
            public void e() {
                handler.removeCallbacks(run);
            }
        };
    }
}
