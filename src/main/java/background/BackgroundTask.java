package background;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import android.os.Handler;

import app.async.MessageHandler;

/**
 * A task run once on the shared executor, whose result goes to the main thread through handler
 * (message 1 with a TaskResult). status is 1 pending, 2 running and 3 finished.
 */
public abstract class BackgroundTask {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(CPU_COUNT + 1, CPU_COUNT * 2 + 1,
            1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128));

    public static final Handler handler = new MessageHandler(2);

    public final AtomicBoolean invoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile int status = 1;

    /** Asks the task to stop; it reports failure when it ends. */
    public boolean cancel() {
        cancelled.set(true);
        return true;
    }
}
