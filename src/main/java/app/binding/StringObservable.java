package app.binding;

import binding.ObservableRef;

/**
 * An observable holder of one value (mostly a String). set() notifies listeners only when the
 * value really changes.
 */
public class StringObservable extends ObservableRef {
    public Object value;

    public StringObservable() {
    }

    public StringObservable(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
