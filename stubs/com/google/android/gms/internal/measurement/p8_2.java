// Stand-in for a Play services measurement feature-flag check: reports a flag kept here; lets the app's code run here.
package com.google.android.gms.internal.measurement;

/**
 * The measurement feature flag; off unless set.
 */
public final class p8_2 {
    public static volatile boolean enabled;

    private p8_2() {
    }

    /** Whether the flag is on. */
    public static boolean a() {
        return enabled;
    }
}
