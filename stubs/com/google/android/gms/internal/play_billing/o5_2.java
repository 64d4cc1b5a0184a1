// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** A billing event record carried inside a log event (e6_2). */
public final class o5_2 {
}
