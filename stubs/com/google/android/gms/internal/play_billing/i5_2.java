// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** A successful billing call: its operation type and its details. */
public final class i5_2 {
    public int operationType;
    public z5_2 details;

    public static l3_2 t() {
        return new l3_2(new i5_2());
    }

    public static void s(i5_2 event, int operationType) {
        event.operationType = operationType;
    }

    public static void q(i5_2 event, z5_2 details) {
        if (details == null) {
            throw new NullPointerException("details");
        }
        event.details = details;
    }
}
