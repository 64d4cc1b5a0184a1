package collection;

/**
 * A request for one report task: the session it belongs to and when it was made.
 */
public final class CollectionToken {
    public final String sessionId;
    public final long timestamp;

    public CollectionToken(String sessionId, long timestamp) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
    }
}
