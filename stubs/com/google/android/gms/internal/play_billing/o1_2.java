// Stand-in for Play Billing's internal logger: writes warnings to the Android log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o1_2 {
    private o1_2() {
    }

    /** Logs a warning with its cause. */
    public static void f(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
