package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class l_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
