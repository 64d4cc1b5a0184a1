package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class k_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
