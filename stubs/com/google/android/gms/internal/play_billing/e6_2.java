// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** One log event: the client information and exactly one kind of billing event. */
public final class e6_2 {
    public u5 clientInfo;
    public f5_2 failure;
    public i5_2 success;
    public o5_2 o5;
    public h6_2 h6;
    public j6_2 j6;

    public static d6_2 w() {
        return new d6_2(new e6_2());
    }

    private static <T> T required(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return value;
    }

    public static void q(e6_2 event, f5_2 value) {
        event.failure = required(value);
    }

    public static void r(e6_2 event, i5_2 value) {
        event.success = required(value);
    }

    public static void s(e6_2 event, o5_2 value) {
        event.o5 = required(value);
    }

    public static void u(e6_2 event, h6_2 value) {
        event.h6 = required(value);
    }

    public static void v(e6_2 event, j6_2 value) {
        event.j6 = required(value);
    }
}
