package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class e_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
