package support;

/**
 * Keeps up to maxSize released instances for reuse. kind is kept for the caller.
 */
public final class ObjectPool {
    private final Object[] pool;
    private final int kind;
    private int size;

    public ObjectPool(int maxSize, int kind) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxSize];
        this.kind = kind;
    }

    /** A kept instance, or null when none is left. */
    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    /** Keeps the instance; false when the pool is full. */
    public synchronized boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
