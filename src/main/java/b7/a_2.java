package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class a_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final a_2 a = new a_2();

    private a_2() {
    }
}
