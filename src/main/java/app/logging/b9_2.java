package app.logging;

import android.content.Context;

/**
 * Entry-point lookup on the application's component (see EntryPointAccessor).
 */
public final class b9_2 {
    private b9_2() {
    }

    public static Object a(Context context, Class<?> entryPoint) {
        return EntryPointAccessor.get(context, entryPoint);
    }
}
