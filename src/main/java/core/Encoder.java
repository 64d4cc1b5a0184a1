package core;

/**
 * A value built for a given kind from one source object, such as an encoder configuration or a
 * news store. kind says what the source is.
 */
public class Encoder {
    public final int kind;
    public final Object source;

    protected Encoder() {
        this(0, null);
    }

    public Encoder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
