// Stand-in for Play Billing's logging settings: no logging flags are set.
package billing;

/** Flags for the billing client's event logging; 0 means nothing extra is logged. */
public final class BillingLogSettings {
    public static int flags = 0;

    private BillingLogSettings() {
    }
}
