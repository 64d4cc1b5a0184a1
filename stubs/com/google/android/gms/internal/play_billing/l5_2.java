// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** A failure reason: response code, reason code and debug message. */
public final class l5_2 {
    public int responseCode;
    public int reason;
    public String debugMessage = "";

    public static j5_2 u() {
        return new j5_2(new l5_2());
    }

    public static void r(l5_2 reason, String debugMessage) {
        if (debugMessage == null) {
            throw new NullPointerException("debugMessage");
        }
        reason.debugMessage = debugMessage;
    }
}
