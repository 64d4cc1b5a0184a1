package errors;

/**
 * Failure helpers for stream code.
 */
public final class Exceptions {
    private Exceptions() {
    }

    /** Rethrows errors no code should try to survive: VirtualMachineError, ThreadDeath, LinkageError. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
