package he;

/**
 * Rethrows a caught error as an unchecked one.
 */
public final class d_2 {
    private d_2() {
    }

    /** Errors and runtime exceptions are thrown as they are; a checked exception is wrapped. */
    public static RuntimeException a(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
