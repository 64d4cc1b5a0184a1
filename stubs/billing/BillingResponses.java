// Stand-in for Play Billing's table of fixed billing results.
package billing;

/** The fixed results the billing client answers with. */
public final class BillingResponses {
    public static final BillingResponse DEFAULT = new BillingResponse(0, "");
    public static final BillingResponse CLIENT_NOT_READY = new BillingResponse(-1, "Service connection is disconnected.");
    public static final BillingResponse SUBSCRIPTIONS_SUPPORTED = new BillingResponse(0, "");
    public static final BillingResponse SUBSCRIPTIONS_UNSUPPORTED = new BillingResponse(-2, "Client does not support subscriptions.");
    public static final BillingResponse BILLING_UNAVAILABLE = new BillingResponse(3, "Billing service unavailable on device.");

    private BillingResponses() {
    }
}
