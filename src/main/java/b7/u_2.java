package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class u_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final u_2 a = new u_2();

    private u_2() {
    }
}
