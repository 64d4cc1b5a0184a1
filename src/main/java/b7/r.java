package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class r implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final r a = new r();

    private r() {
    }
}
