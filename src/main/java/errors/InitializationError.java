package errors;

/**
 * A component failed to initialise; code says why (5 means it was cancelled).
 */
public class InitializationError extends Exception {
    public final int code;

    public InitializationError(String message, int code) {
        super(message);
        this.code = code;
    }
}
