package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class v_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
