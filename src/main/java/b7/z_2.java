package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class z_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final z_2 a = new z_2();

    private z_2() {
    }
}
