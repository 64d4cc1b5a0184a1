package scheduling;

import java.util.concurrent.Executor;

import config.ConfigListener;

/**
 * A listener together with the executor its callbacks run on.
 */
public final class ScheduledTask {
    public final Executor executor;
    public final ConfigListener listener;

    public ScheduledTask(Executor executor, ConfigListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
