// Stand-in for Play services' TaskExecutors (obfuscated name): a is the main-thread executor.
package a5;

import android.os.Handler;
import android.os.Looper;

/** The executors task listeners commonly run on. */
public final class l_2 {
    /** Runs listeners on the main thread. */
    public static final s_2 a = new s_2() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private l_2() {
    }
}
