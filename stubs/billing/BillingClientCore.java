// Stand-in for the Play Billing client: it never connects and knows no purchases, so every
// answer is "unpaid"; it lets the app's code run here.
package billing;

import java.util.Collections;

import app.license.BillingSetupListener;

import com.google.android.gms.internal.play_billing.f5_2;
import com.google.android.gms.internal.play_billing.i5_2;

/**
 * The billing client. Here billing is unavailable: connecting reports BILLING_UNAVAILABLE and a
 * purchases query finds nothing.
 */
public final class BillingClientCore {
    public final boolean subscriptionsSupported = false;
    public int failureCount;
    public int successCount;

    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingSetupListener listener) {
        listener.onBillingSetupFinished(BillingResponses.BILLING_UNAVAILABLE);
    }

    /** Queries owned purchases of productType; there are none. */
    public void queryPurchases(String productType, PurchaseQueryCallback callback) {
        callback.onPurchasesResponse(BillingResponses.BILLING_UNAVAILABLE, Collections.emptyList());
    }

    /** Queries product details; billing is unavailable, so the listener gets none. */
    public void d(x2.i_2 params, app.license.PurchaseQueryListener listener) {
        listener.onResponse(BillingResponses.BILLING_UNAVAILABLE, Collections.emptyList());
    }

    /** Queries owned purchases of productType; there are none. */
    public void l(String productType, x2.g_2 listener) {
        BillingResponse unavailable = BillingResponses.BILLING_UNAVAILABLE;
        listener.d(new x2.f_2(unavailable.responseCode, unavailable.debugMessage), Collections.emptyList());
    }

    /** Counts a failed call of the given operation. */
    public void reportFailure(int reason, int operation, BillingResponse result) {
        failureCount++;
    }

    /** Counts a successful call of the given operation. */
    public void reportSuccess(int operation) {
        successCount++;
    }

    /** Logging of billing events is off here. */
    public void logFailureEvent(f5_2 payload) {
        failureCount++;
    }

    public void logSuccessEvent(i5_2 payload) {
        successCount++;
    }
}
