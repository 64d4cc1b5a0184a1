package crash;

import android.util.Log;

/**
 * Checks and trims custom crash-report attributes. Keys and values are trimmed and cut to 1024
 * characters; a null key or value is rejected.
 */
public final class AttributeChecker {
    public static final int MAX_LENGTH = 1024;

    /** True, with a log line, when the named part is null. */
    public boolean isInvalid(String what, String value) {
        if (value == null) {
            Log.e("FirebaseCrashlytics", "Custom attribute " + what + " must not be null.");
            return true;
        }
        return false;
    }

    public String sanitize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > MAX_LENGTH ? trimmed.substring(0, MAX_LENGTH) : trimmed;
    }

    /** Logs a problem with an attribute; it never fails the caller. */
    public void report(Exception problem) {
        Log.e("FirebaseCrashlytics", problem.getMessage(), problem);
    }
}
