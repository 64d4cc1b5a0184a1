package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class o_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
