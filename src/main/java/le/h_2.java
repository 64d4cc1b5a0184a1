/*
 * Uses double-checked locking: the volatile field is read without the lock and checked again under
 * it, so racing threads run the initializer once between them. If the initializer throws, value
 * stays unset and the next call tries again.
 */
package le;

import kotlin.Lazy;

import ye.a_2;

/**
 * A lazily computed value: the initializer runs once, on the first {@link #getValue()}, under
 * this object's lock; later calls return the stored value.
 */
public final class h_2 implements Lazy<Object>, java.io.Serializable {
    /**
     * A private sentinel rather than null, so that a computed null result still counts as
     * initialized.
     */
    private static final Object UNINITIALIZED = new Object();

    private a_2 initializer;
    private volatile Object value = UNINITIALIZED;

    public h_2(a_2 initializer) {
        if (initializer == null) {
            throw new NullPointerException("initializer");
        }
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            current = value;
            if (current == UNINITIALIZED) {
                current = initializer.a();
                value = current;
                // Releasing the initializer lets it be collected. It is never read again, because
                // value no longer holds the sentinel.
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
