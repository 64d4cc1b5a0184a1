package metrics;

import java.util.List;

/**
 * Client metrics of the event store: the time window covered, dropped events per log source,
 * storage use and the app's namespace.
 */
public final class EventStoreSnapshot {
    public final TimeSnapshot window;
    public final List batches;
    public final StoreMetrics metrics;
    public final String appNamespace;

    public EventStoreSnapshot(TimeSnapshot window, List batches, StoreMetrics metrics, String appNamespace) {
        this.window = window;
        this.batches = batches;
        this.metrics = metrics;
        this.appNamespace = appNamespace;
    }
}
