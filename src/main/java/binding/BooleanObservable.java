package binding;

/**
 * An observable boolean. set() notifies listeners only when the value really changes.
 */
public class BooleanObservable extends ObservableRef {
    public boolean value;

    public BooleanObservable() {
    }

    public BooleanObservable(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
