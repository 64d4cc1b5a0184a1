// Stand-in for Play Billing's internal logging records (protobuf-lite look-alikes): plain mutable values; nothing is sent anywhere.
package com.google.android.gms.internal.play_billing;

/** The client information stamped on every log event. */
public final class u5 {
    public final String packageName;
    public final String billingLibraryVersion;

    public u5(String packageName, String billingLibraryVersion) {
        this.packageName = packageName;
        this.billingLibraryVersion = billingLibraryVersion;
    }
}
