package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class c_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
