package app.lifecycle;

import android.app.Activity;

import core.LoggerProvider;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity the user sees, weakly so it can still be collected. current() gives the
 * process's crash-report logger.
 */
public final class CurrentActivityHolder {
    public WeakReference currentActivity;

    /**
     * The activity last recorded, or null when none was or it has been collected.
     */
    public Activity getActivity() {
        WeakReference reference = currentActivity;
        return reference == null ? null : (Activity) reference.get();
    }

    public static Object current() {
        return LoggerProvider.getLogger();
    }
}
