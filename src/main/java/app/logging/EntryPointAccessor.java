package app.logging;

import android.content.Context;

import components.ComponentHolder;

/**
 * Looks up an entry point on the application's component. The component implements every entry
 * point interface, so the caller casts the result to the one it asked for.
 */
public final class EntryPointAccessor {
    private EntryPointAccessor() {
    }

    public static Object get(Context context, Class<?> entryPoint) {
        Context app = context.getApplicationContext();
        if (!(app instanceof ComponentHolder)) {
            throw new IllegalStateException("Given context does not implement ComponentHolder: " + app);
        }
        Object component = ((ComponentHolder) app).generatedComponent();
        if (!entryPoint.isInstance(component)) {
            throw new ClassCastException("Component does not provide " + entryPoint.getName());
        }
        return component;
    }
}
