// Stand-in for a Play services measurement flags supplier: get() hands out the flag holder; lets the app's code run here.
package com.google.android.gms.internal.measurement;

/**
 * Supplies the measurement settings (f8_2).
 */
public final class e8_2 {
    public static final e8_2 w = new e8_2();

    private e8_2() {
    }

    public f8_2 get() {
        return f8_2.a;
    }
}
