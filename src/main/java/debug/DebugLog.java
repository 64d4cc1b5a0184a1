/*
 * Writes debug messages and stack traces under one tag, only when Log.isLoggable reports DEBUG
 * enabled for it, which by default it is not.
 */
package debug;

import android.util.Log;

/**
 * Debug-only logging under one tag.
 */
public final class DebugLog {
    public static final String TAG = "TPMobile";

    private DebugLog() {
    }

    public static void logDebug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public static void printDebug(Throwable error) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, Log.getStackTraceString(error));
        }
    }
}
