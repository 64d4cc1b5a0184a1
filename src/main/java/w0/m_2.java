package w0;

import java.util.ArrayList;
import java.util.List;

/** An observable boolean: set() tells the registered callbacks when the value changes. */
public class m_2 {
    /** Told when the value changes. */
    public interface Callback {
        void onChanged(m_2 sender);
    }

    private boolean value;
    private final List<Callback> callbacks = new ArrayList<>();

    public m_2() {
    }

    public m_2(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean newValue) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        List<Callback> snapshot;
        synchronized (callbacks) {
            snapshot = new ArrayList<>(callbacks);
        }
        for (Callback callback : snapshot) {
            callback.onChanged(this);
        }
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
