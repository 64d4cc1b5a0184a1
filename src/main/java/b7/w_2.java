package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class w_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final w_2 a = new w_2();

    private w_2() {
    }
}
