package logutil;

import android.util.Log;

/**
 * Logging of the event transport; every tag gets the "TRuntime." prefix.
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static String getTag(String tag) {
        return "TRuntime.".concat(tag);
    }

    public static void log(String tag, String format, Object arg) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }
}
