package b7;

/**
 * Lets fatal errors through at once, so a caught throwable is only kept or reported when the VM
 * can go on.
 */
public final class x0_2 {
    private x0_2() {
    }

    public static void y(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
