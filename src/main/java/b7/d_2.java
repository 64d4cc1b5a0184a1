package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class d_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
