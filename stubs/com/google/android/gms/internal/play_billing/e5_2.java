// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** Builder of a failed-call record (f5_2). */
public final class e5_2 extends l3_2 {
    public e5_2(f5_2 message) {
        super(message);
    }

    /** Sets the reason built by the given builder. */
    public final void k(j5_2 reasonBuilder) {
        ((f5_2) w).reason = (l5_2) reasonBuilder.h();
    }

    public final void l(int operationType) {
        ((f5_2) w).operationType = operationType;
    }
}
