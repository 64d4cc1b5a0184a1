package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class x_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
