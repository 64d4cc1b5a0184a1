package lang;

/** Thrown where an operation has no implementation, e.g. when no main dispatcher is available. */
public class NotImplementedError extends Error {
    public NotImplementedError() {
        this("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
