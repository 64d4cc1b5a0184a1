package providers;

/**
 * Calls its source once and returns that same value on every later call, also when several
 * threads ask at the same time (double-checked locking).
 */
public final class CachingProvider implements Provider {
    /** Marks that the source has not been called yet. */
    public static final Object UNSET = new Object();

    private volatile Provider source;
    private volatile Object instance = UNSET;

    public CachingProvider(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        this.source = source;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    // The source is not needed any more once its value is kept.
                    source = null;
                }
            }
        }
        return result;
    }
}
