package binding;

/**
 * An observable holder of one value. set() notifies listeners only when the value changes.
 */
public class ObservableValue extends ObservableRef {
    public Object value;

    public ObservableValue() {
    }

    public ObservableValue(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        if (this.value == null ? value != null : !this.value.equals(value)) {
            this.value = value;
            notifyChange();
        }
    }
}
