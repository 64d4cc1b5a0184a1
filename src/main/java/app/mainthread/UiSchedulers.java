package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import app.disposable.b_2;
import app.reactive.TaskScheduler;

/**
 * The scheduler that runs tasks on the main (UI) thread.
 */
public final class UiSchedulers {
    private static final TaskScheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()));

    private UiSchedulers() {
    }

    public static TaskScheduler main() {
        return MAIN;
    }

    /** Posts each task to a handler; disposing removes a task not yet run. */
    static final class HandlerScheduler extends TaskScheduler {
        final Handler handler;

        HandlerScheduler(Handler handler) {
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
