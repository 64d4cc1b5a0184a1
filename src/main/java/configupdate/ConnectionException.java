package configupdate;

/**
 * The realtime config channel could not be opened.
 */
public final class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }

    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
