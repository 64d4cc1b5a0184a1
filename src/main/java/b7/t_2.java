package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class t_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final t_2 a = new t_2();

    private t_2() {
    }
}
