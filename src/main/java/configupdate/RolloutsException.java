package configupdate;

/**
 * The rollouts state of a config update could not be read or encoded.
 */
public final class RolloutsException extends RuntimeException {
    public RolloutsException(String message) {
        super(message);
    }

    public RolloutsException(String message, Throwable cause) {
        super(message, cause);
    }
}
