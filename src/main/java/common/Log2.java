package common;

import android.content.Context;
import android.util.Log;

/**
 * Debug log for the session-analytics files. The context is accepted so callers can pass theirs;
 * it may be null.
 */
public final class Log2 {
    public static final String TAG = "Fabric";

    private Log2() {
    }

    public static void log(Context context, String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void log(Context context, String message, Throwable error) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, message, error);
        }
    }
}
