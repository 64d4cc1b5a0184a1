/*
 * A process-wide bus, created lazily by getDefault, keeps subscribers in registration order
 * without duplicates. post copies that list under the lock, then scans each subscriber's public
 * methods by reflection and invokes every @Subscribe method whose single parameter accepts the
 * event. Handlers run outside the lock, so they may register or unregister without changing the
 * delivery already under way.
 */
package eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers posted events to registered objects' @Subscribe methods whose parameter type accepts
 * the event, on the posting thread.
 */
public final class EventBus {
    /**
     * volatile lets the double-checked creation in getDefault hand other threads a fully built
     * instance.
     */
    private static volatile EventBus defaultInstance;

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public synchronized void register(Object subscriber) {
        // contains uses equals, so adding an equal subscriber again is ignored and it still gets
        // each event once per matching method.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        // An unchecked exception from a handler is rethrown unwrapped, and a
                        // checked one is wrapped; either way the remaining handlers are not called
                        // for this event.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new IllegalStateException(cause);
                    }
                }
            }
        }
    }
}
