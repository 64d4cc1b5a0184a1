/*
 * Delivers events synchronously by reflection. Subscribers sit in a list guarded by the bus's
 * monitor. Posting snapshots that list, then calls each public k_2-annotated one-argument method
 * whose parameter type accepts the event.
 */
package ig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus. i registers a subscriber, k unregisters it, and c posts an event to every
 * registered subscriber's k_2 method whose parameter accepts it, on the posting thread.
 */
public final class e_2 {
    private static final e_2 DEFAULT = new e_2();

    private final List<Object> subscribers = new ArrayList<>();

    /** The process's bus. */
    public static e_2 b() {
        return DEFAULT;
    }

    public synchronized void i(Object subscriber) {
        // Registering twice changes nothing, so a subscriber is never called twice for one method
        // and event.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void k(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void c(Object event) {
        List<Object> targets;
        synchronized (this) {
            // Copying under the lock lets handlers register or unregister during delivery without
            // a ConcurrentModificationException, while the handlers run outside the lock.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods covers inherited public methods as well, so one event can reach several
            // methods of the same subscriber.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(k_2.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // A handler's RuntimeException propagates unchanged and stops delivery to
                        // the rest. Other causes are wrapped in IllegalStateException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
