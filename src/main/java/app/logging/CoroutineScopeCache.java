package app.logging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small least-recently-used map of at most maxSize entries. Its monitor is also the lock of
 * the view model scope lookup.
 */
public final class CoroutineScopeCache extends LinkedHashMap<Object, Object> {
    private static volatile CoroutineScopeCache shared;

    public final int maxSize;

    public CoroutineScopeCache(int maxSize) {
        super(maxSize, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }

    /** Makes sure the shared cache exists before background work uses it. */
    public static void prepare() {
        if (shared == null) {
            synchronized (CoroutineScopeCache.class) {
                if (shared == null) {
                    shared = new CoroutineScopeCache(8);
                }
            }
        }
    }

    public static CoroutineScopeCache getShared() {
        prepare();
        return shared;
    }
}
