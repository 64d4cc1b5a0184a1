// Stand-in for the Play services Gservices holder: keeps the one shared value cache; lets the app's code run here.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    /** The shared cache, an l4_2. */
    public static final Object a = new l4_2();

    private h4_2() {
    }
}
