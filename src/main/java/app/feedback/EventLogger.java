package app.feedback;

import android.util.Log;

import crashreport.CrashReporter;

/**
 * Records a non-fatal error of the background jobs: logs it and hands it to the crash reporter.
 */
public final class EventLogger {
    public static final String TAG = "EventLogger";

    private EventLogger() {
    }

    public static void logException(Throwable error) {
        if (error == null) {
            return;
        }
        Log.w(TAG, "background error", error);
        CrashReporter.getInstance().recordException(error);
    }
}
