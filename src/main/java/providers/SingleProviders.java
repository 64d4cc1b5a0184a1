package providers;

/**
 * Keeps the value its source returns and hands that value out afterwards, without locking: if two
 * threads ask at once the source may run twice, and the later value is kept. {@link #cache} wraps
 * a source in one unless it already caches.
 */
public final class SingleProviders implements Provider {
    private static final Object UNSET = new Object();

    private volatile Provider source;
    private volatile Object instance = UNSET;

    private SingleProviders(Provider source) {
        this.source = source;
    }

    public static Provider cache(Provider source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (source instanceof SingleProviders || source instanceof CachingProvider) {
            return source;
        }
        return new SingleProviders(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            Provider current = source;
            if (current == null) {
                // Another thread stored its value in between.
                result = instance;
            } else {
                result = current.get();
                instance = result;
                source = null;
            }
        }
        return result;
    }
}
