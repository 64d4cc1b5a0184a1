// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** Billing-call details: which kind of API call the event belongs to. */
public final class z5_2 {
    public int apiType;

    public static l3_2 r() {
        return new l3_2(new z5_2());
    }

    public static void q(z5_2 details, int apiType) {
        details.apiType = apiType;
    }
}
