/*
 * Keeps one process-wide reporter that logs caught exceptions at error level and counts them;
 * getInstance and instance return the same object, and record forwards to recordException.
 */
package crashreport;

import android.util.Log;

/**
 * Records caught (non-fatal) exceptions for the crash report. Here they go to the log.
 */
public final class CrashReporter {
    public static final String TAG = "CrashReporter";
    private static final CrashReporter INSTANCE = new CrashReporter();
    private volatile int recorded;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static CrashReporter instance() {
        return INSTANCE;
    }

    public void recordException(Throwable error) {
        // A null error only produces a warning: it is neither counted nor logged as an exception.
        if (error == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        // The lock is needed because ++ on a volatile field is not atomic; the volatile read in
        // getRecordedCount sees the latest count.
        synchronized (this) {
            recorded++;
        }
        Log.e(TAG, "Non-fatal exception recorded", error);
    }

    public void record(Throwable error) {
        recordException(error);
    }

    public int getRecordedCount() {
        return recorded;
    }
}
