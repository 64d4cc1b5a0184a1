/*
 * Gives one shared logger, built lazily, whose debug, info, warn and error methods write to logcat
 * under a single tag. Logging is off until setLogcatEnabled(true) is called, and every call made
 * while it is off is dropped.
 */
package logging;

import android.util.Log;

/**
 * Process-wide logger for the performance-config code. Messages go to logcat under one tag and
 * can be switched off as a whole.
 */
public final class Logger2 {
    private static final String TAG = "FirebasePerformance";
    private static volatile Logger2 instance;
    private boolean enabled;

    private Logger2() {
        this.enabled = false;
    }

    public static Logger2 getInstance() {
        // The second check inside the lock means two threads racing past the first check still
        // build only one instance. Because the field is volatile, an unlocked read that sees it
        // non-null sees a fully built logger.
        if (instance == null) {
            synchronized (Logger2.class) {
                if (instance == null) {
                    instance = new Logger2();
                }
            }
        }
        return instance;
    }

    public void setLogcatEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLogcatEnabled() {
        return enabled;
    }

    public void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public void info(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public void warn(String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public void error(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
