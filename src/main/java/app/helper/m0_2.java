package app.helper;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The platform Retrofit runs on. On Android, callbacks run on the main thread; a is true when the
 * platform has Java 8 types (API 24 and later).
 */
public final class m0_2 {
    public static final m0_2 c = new m0_2(Build.VERSION.SDK_INT >= 24);

    public final boolean a;
    private Executor mainExecutor;

    public m0_2(boolean hasJava8Types) {
        this.a = hasJava8Types;
    }

    /** The default callback executor: posts to the main thread. */
    public synchronized Executor a() {
        if (mainExecutor == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = new Executor() {
                @Override
                public void execute(Runnable command) {
                    handler.post(command);
                }
            };
        }
        return mainExecutor;
    }
}
