package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class p_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
