package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class s_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final s_2 a = new s_2();

    private s_2() {
    }
}
