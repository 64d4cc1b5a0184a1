package app.dispatch;

import java.util.HashMap;
import java.util.Map;

/** The process-wide registry of shared components, looked up by their class. */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** Registers component under type, replacing an earlier one. */
    public synchronized void register(Class<?> type, Object component) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        if (component == null) {
            throw new NullPointerException("component");
        }
        components.put(type, component);
    }

    /** The component registered under type; throws when there is none. */
    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalStateException("No component registered for " + type.getName());
        }
        return component;
    }
}
