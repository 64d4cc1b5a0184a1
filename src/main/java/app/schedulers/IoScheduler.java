package app.schedulers;

import app.disposable.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import pd.o_2;

/**
 * The scheduler for blocking work (database, network, files): a growing pool of daemon threads
 * that are reused when idle. INSTANCE, IO and scheduler are the same scheduler.
 */
public final class IoScheduler extends async.WorkScheduler {
    /** The shared pool behind IO work, also used by the coroutine IO dispatcher. */
    public static final ExecutorService EXECUTOR;

    static {
        final AtomicInteger count = new AtomicInteger();
        EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "RxCachedThreadScheduler-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static final IoScheduler INSTANCE = new IoScheduler();
    public static final IoScheduler IO = INSTANCE;
    public static final IoScheduler scheduler = INSTANCE;

    private IoScheduler() {
        super(EXECUTOR);
    }

    /** Runs run on a pool thread; the handle cancels it if it has not finished. */
    @Override
    public b_2 b(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        final Future<?> future = EXECUTOR.submit(run);
        return new b_2() {
            @Override
            public void e() {
                future.cancel(true);
            }
        };
    }

    @Override
    public String toString() {
        return "IoScheduler";
    }
}
