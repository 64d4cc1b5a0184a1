package provider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import component.OptionalProvider;

/**
 * Holds a component that arrives later. Handlers registered before it arrives run when set is
 * called; later ones run at once. A handler that throws is rethrown unchecked.
 */
public final class LazyProvider implements OptionalProvider {
    private Object value;
    private boolean ready;
    private final List<Consumer<Object>> pending = new ArrayList<>();

    public LazyProvider() {
    }

    public LazyProvider(Object value) {
        this.value = value;
        this.ready = true;
    }

    /** The component, or null while it is not available. */
    public synchronized Object get() {
        return value;
    }

    /** Makes the component available and runs the waiting handlers. Only one call is allowed. */
    public void set(Object component) {
        List<Consumer<Object>> toRun;
        synchronized (this) {
            if (ready) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            value = component;
            ready = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Consumer<Object> handler : toRun) {
            run(handler, component);
        }
    }

    @Override
    public void whenReady(Consumer<Object> handler) {
        Object component;
        synchronized (this) {
            if (!ready) {
                pending.add(handler);
                return;
            }
            component = value;
        }
        run(handler, component);
    }

    private static void run(Consumer<Object> handler, Object component) {
        try {
            handler.accept(component);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
