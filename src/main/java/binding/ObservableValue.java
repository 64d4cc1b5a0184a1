package binding;

import app.binding.StringObservable;

/**
 * An observable holder of one value. set() notifies listeners only when the value changes (by
 * equals). Bindings that read a text field take it as a StringObservable.
 */
public class ObservableValue extends StringObservable {
    public ObservableValue() {
    }

    public ObservableValue(Object value) {
        super(value);
    }

    @Override
    public void set(Object value) {
        if (this.value == null ? value != null : !this.value.equals(value)) {
            this.value = value;
            notifyChange();
        }
    }
}
