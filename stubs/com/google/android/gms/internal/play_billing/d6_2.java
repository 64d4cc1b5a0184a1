// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** Builder of a log event (e6_2). */
public final class d6_2 extends l3_2 {
    public d6_2(e6_2 message) {
        super(message);
    }

    public final void k(u5 clientInfo) {
        ((e6_2) w).clientInfo = clientInfo;
    }
}
