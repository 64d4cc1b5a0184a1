package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class n_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
