package transport;

/**
 * Names the event store's logger.
 */
public final class SqliteEventStoreTag {
    private SqliteEventStoreTag() {
    }
}
