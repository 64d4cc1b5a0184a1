package availability;

/**
 * The last availability status reported by the service; 0 means available.
 */
public final class ConnectionState {
    public volatile int status = -1;
}
