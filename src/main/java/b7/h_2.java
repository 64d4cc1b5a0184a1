package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class h_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
