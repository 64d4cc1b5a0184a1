/*
 * Coroutine dispatcher that hands every block straight to one fixed-size executor, created
 * together with the singleton. The pool's threads are daemons, so they do not keep the JVM alive.
 */
package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import coroutinecore.CoroutineDispatcher;

/** The default dispatcher: a pool of daemon threads, one per CPU core and at least two. */
public final class DefaultScheduler extends CoroutineDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private final ExecutorService executor;

    private DefaultScheduler() {
        // On a four-core device this gives four threads; on a single core it gives two.
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newFixedThreadPool(threads, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // The counter numbers threads from 1 in creation order, as in
                // DefaultDispatcher-worker-1.
                Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // The context is not consulted.
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
