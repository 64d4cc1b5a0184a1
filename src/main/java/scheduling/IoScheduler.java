package scheduling;

import coroutinecore.CoroutineDispatcher;

/**
 * The coroutine dispatcher for blocking work. It runs blocks on the same thread pool as the IO
 * scheduler of the reactive code, which is also offered here as scheduler.
 */
public final class IoScheduler extends CoroutineDispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();
    public static final app.schedulers.IoScheduler scheduler = app.schedulers.IoScheduler.INSTANCE;

    private IoScheduler() {
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        app.schedulers.IoScheduler.EXECUTOR.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
