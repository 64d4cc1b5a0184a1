package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class y_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
