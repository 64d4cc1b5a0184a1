package logging;

import android.util.Log;

/**
 * Debug log lines of the app, under one tag.
 */
public final class Logger {
    public static final String TAG = "CallGuard";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
