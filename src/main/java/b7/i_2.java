package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class i_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
