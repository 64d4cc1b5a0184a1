package binding;

/**
 * An observable boolean. set() notifies listeners only when the value really changes. value and
 * the inherited w always hold the same value.
 */
public class BooleanObservable extends w0.m_2 {
    public boolean value;

    public BooleanObservable() {
    }

    public BooleanObservable(boolean value) {
        super(value);
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            this.w = value;
            notifyChange();
        }
    }
}
