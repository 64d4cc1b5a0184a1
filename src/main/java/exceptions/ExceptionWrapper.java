package exceptions;

/**
 * Turns any throwable into one that can be thrown without declaring it.
 */
public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    /**
     * Errors are thrown at once; runtime exceptions come back as they are; checked ones come
     * back wrapped in a RuntimeException.
     */
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
