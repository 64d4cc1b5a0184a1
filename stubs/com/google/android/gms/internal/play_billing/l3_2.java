// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** A builder over one record: w is the record being built, h() hands it over. */
public class l3_2 {
    /** The record being built. */
    public final Object w;

    public l3_2(Object message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        this.w = message;
    }

    /** Prepares w for writing; records here are plain mutable objects, so there is nothing to copy. */
    public final void j() {
    }

    /** Returns the built record. */
    public final Object h() {
        return w;
    }
}
