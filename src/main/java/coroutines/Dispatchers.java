/*
 * Gives static access to the standard dispatchers: the shared default scheduler under two names,
 * the IO scheduler, and the main dispatcher built by MainDispatcherLoader.
 */
package coroutines;

import coroutinecore.CoroutineDispatcher;
import coroutineinternal.MainDispatcherLoader;
import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

/** The standard dispatchers. DEFAULT and defaultDispatcher are the same pool. */
public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
    public static final DefaultScheduler defaultDispatcher = DEFAULT;
    public static final IoScheduler ioDispatcher = IoScheduler.INSTANCE;

    private Dispatchers() {
    }

    /**
     * Returns the single HandlerDispatcher that MainDispatcherLoader creates on the main looper,
     * so every call gives the same instance.
     */
    public static CoroutineDispatcher getMain() {
        return MainDispatcherLoader.dispatcher;
    }
}
