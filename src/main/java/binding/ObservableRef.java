package binding;

import java.util.ArrayList;
import java.util.List;

/**
 * An observable value that bindings register on. Listeners hear the changed field id (0 for the
 * whole value).
 */
public class ObservableRef {

    /** Hears a change of one field of an observable. */
    public interface Callback {
        void onPropertyChanged(Object sender, int fieldId);
    }

    private final List<Callback> callbacks = new ArrayList<Callback>();

    public void addCallback(Callback callback) {
        synchronized (callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(Callback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /** Tells every listener that the whole value changed. */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<Callback> copy;
        synchronized (callbacks) {
            copy = new ArrayList<Callback>(callbacks);
        }
        for (Callback callback : copy) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
