/*
 * Process-wide singleton reached through getDefault(). Delivery runs synchronously on the posting
 * thread.
 */
package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A process-wide bus: posted events go to every listener registered at that moment, in order. */
public final class MessageBus {
    /** Receives posted events. */
    public interface Listener {
        void onEvent(Object event);
    }

    private static final MessageBus DEFAULT = new MessageBus();

    /**
     * Copy-on-write list, so post iterates a snapshot and listeners can register or unregister
     * during delivery without ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static MessageBus getDefault() {
        return DEFAULT;
    }

    public void register(Listener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        // A second registration of the same listener is ignored, so the listener hears each event
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
