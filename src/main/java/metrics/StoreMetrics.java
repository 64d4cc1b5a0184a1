package metrics;

/**
 * Overall state of the event store; for now its storage use.
 */
public final class StoreMetrics {
    public static final int STATIC_VALUE = 0;
    public final StorageUsage storageUsage;

    public StoreMetrics(StorageUsage storageUsage) {
        this.storageUsage = storageUsage;
    }
}
