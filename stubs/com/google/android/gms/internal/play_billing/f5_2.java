// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** A failed billing call: its reason, its operation type and its details. */
public final class f5_2 {
    public l5_2 reason;
    public int operationType;
    public z5_2 details;

    public static e5_2 u() {
        return new e5_2(new f5_2());
    }

    public static void s(f5_2 event, z5_2 details) {
        if (details == null) {
            throw new NullPointerException("details");
        }
        event.details = details;
    }
}
