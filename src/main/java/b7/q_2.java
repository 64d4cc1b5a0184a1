package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class q_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
