// Stand-in for the Play services Gservices contract: the provider's content addresses; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class k4_2 {
    /** All values. */
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    /** Values whose keys start with the given prefixes. */
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private k4_2() {
    }
}
