package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class b_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
