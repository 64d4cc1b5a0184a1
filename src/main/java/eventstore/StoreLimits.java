package eventstore;

/**
 * Size limits of the event store: the most bytes the database may use, and the largest payload
 * kept in the event row itself (bigger ones are split into chunks).
 */
public final class StoreLimits {
    public static final StoreLimits DEFAULT = new StoreLimits(10L * 1024 * 1024, 80 * 1024);
    public final long maxStorage;
    public final int maxPayloadSize;

    public StoreLimits(long maxStorage, int maxPayloadSize) {
        this.maxStorage = maxStorage;
        this.maxPayloadSize = maxPayloadSize;
    }
}
