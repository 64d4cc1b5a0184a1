package lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** A ViewModel that keeps closeables by key and closes them all when it is cleared. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    private final Map<String, Closeable> closeables = new HashMap<>();
    private volatile boolean cleared;

    /** The closeable stored under key, or null. */
    public final Closeable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    /** Stores closeable under key; after clearing it is closed at once instead. */
    public final void addCloseable(String key, Closeable closeable) {
        if (cleared) {
            closeQuietly(closeable);
            return;
        }
        Closeable previous;
        synchronized (closeables) {
            previous = closeables.put(key, closeable);
        }
        if (previous != null && previous != closeable) {
            closeQuietly(previous);
        }
    }

    @Override
    protected void onCleared() {
        cleared = true;
        Closeable[] all;
        synchronized (closeables) {
            all = closeables.values().toArray(new Closeable[0]);
            closeables.clear();
        }
        for (Closeable closeable : all) {
            closeQuietly(closeable);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
            // A failed close must not stop the remaining closeables from closing.
        }
    }
}
