package applog;

import android.util.Log;

/**
 * Debug logging under the app's tag.
 */
public final class AppLog {
    public static final String TAG = "TPMobile";

    private AppLog() {
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
