package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class g_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
