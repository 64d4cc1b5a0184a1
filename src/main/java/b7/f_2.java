package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class f_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
