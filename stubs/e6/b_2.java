// Stand-in for Play's ReviewInfo implementation (obfuscated name).
package e6;

import android.app.PendingIntent;

/** v is the intent that shows the review dialog; w tells that no dialog is to be shown. */
public final class b_2 extends a_2 {
    public final PendingIntent v;
    public final boolean w;

    public b_2(PendingIntent v, boolean w) {
        this.v = v;
        this.w = w;
    }
}
