package qd;

import android.os.Handler;
import android.os.Looper;

import app.disposable.b_2;

import pd.o_2;

/** The scheduler that runs work on the main thread. */
public final class c_2 {
    private static final o_2 MAIN = new MainThreadScheduler(new Handler(Looper.getMainLooper()));

    private c_2() {
    }

    public static o_2 a() {
        return MAIN;
    }

    /** Posts work to the main looper; cancelling removes it if it has not run yet. */
    static final class MainThreadScheduler extends o_2 {
        private final Handler handler;

        MainThreadScheduler(Handler handler) {
            this.handler = handler;
        }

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
}
