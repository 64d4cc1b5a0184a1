package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class j_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
