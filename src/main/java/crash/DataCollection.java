package crash;

import tasks.PendingTask;

/**
 * Whether crash data may be collected. tokens completes once collection is allowed, which lets
 * waiting report uploads go ahead.
 */
public final class DataCollection {
    public final PendingTask tokens = new PendingTask();
    public volatile boolean enabled;

    /** Allows collection and releases everything waiting for it. */
    public void grant() {
        enabled = true;
        tokens.submit(null);
    }
}
