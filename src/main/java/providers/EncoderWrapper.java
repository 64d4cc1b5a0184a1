package providers;

/**
 * Wraps a provider so that it is asked once: the first value is kept and returned on every later
 * call, also under concurrent first calls (double-checked locking).
 */
public final class EncoderWrapper implements Encoder<Object> {
    /** Marks that the wrapped provider has not been asked yet. */
    public static final Object DEFAULT = new Object();

    private volatile Encoder source;
    private volatile Object instance = DEFAULT;

    public EncoderWrapper(Encoder source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == DEFAULT) {
            synchronized (this) {
                result = instance;
                if (result == DEFAULT) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
