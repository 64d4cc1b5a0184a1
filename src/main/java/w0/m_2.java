package w0;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable boolean: set() (or d()) tells the registered callbacks, and the binding callbacks
 * of ObservableRef, when the value changes. w is the current value.
 */
public class m_2 extends binding.ObservableRef {
    /** Told when the value changes. */
    public interface Callback {
        void onChanged(m_2 sender);
    }

    public boolean w;
    private final List<Callback> callbacks = new ArrayList<>();

    public m_2() {
    }

    public m_2(boolean value) {
        this.w = value;
    }

    public boolean get() {
        return w;
    }

    public void set(boolean newValue) {
        if (newValue == w) {
            return;
        }
        w = newValue;
        List<Callback> snapshot;
        synchronized (callbacks) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (Callback callback : snapshot) {
            callback.onChanged(this);
        }
        notifyChange();
    }

    /** Same as set. */
    public void d(boolean newValue) {
        set(newValue);
    }

    public void addCallback(Callback callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }
}
