// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** Builder of a failure reason (l5_2). */
public final class j5_2 extends l3_2 {
    public j5_2(l5_2 message) {
        super(message);
    }

    public final void k(int responseCode) {
        ((l5_2) w).responseCode = responseCode;
    }

    public final void l(int reason) {
        ((l5_2) w).reason = reason;
    }
}
