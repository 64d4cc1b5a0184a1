package b7;

/** Encoder of one crash-report element type (and its builder form); registered by AppHelper.registerEncoders. */
public final class m_2 implements z7.ObjectEncoder {
    /** The one instance that is registered. */
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
