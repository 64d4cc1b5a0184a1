package tasks;

import android.os.Handler;
import android.os.Looper;

/** Executors for task callbacks. */
public final class ExecutorProvider {
    /** Runs callbacks on the main thread. */
    public static final TaskExecutor mainExecutor = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private ExecutorProvider() {
    }
}
