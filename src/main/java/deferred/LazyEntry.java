package deferred;

import kotlin.jvm.functions.Function0;

/**
 * Value worked out on first use by the initializer and kept; later calls get the same value.
 * Safe to share between threads.
 */
public final class LazyEntry {
    private static final Object UNSET = new Object();
    public final int kind;
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyEntry(int kind, Function0 initializer) {
        if (initializer == null) {
            throw new NullPointerException("initializer");
        }
        this.kind = kind;
        this.initializer = initializer;
    }

    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
