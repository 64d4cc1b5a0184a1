// Stand-in for a Play services measurement flag check (session handling); reads a settable switch, off by default; lets the app's code run here.
package com.google.android.gms.internal.measurement;

/**
 * A measurement switch; a() tells whether it is on.
 */
public final class qa_2 {
    private static volatile boolean enabled;

    private qa_2() {
    }

    public static boolean a() {
        return enabled;
    }

    public static void set(boolean value) {
        enabled = value;
    }
}
