// Stand-in for the Play Billing client: it never connects and knows no purchases, so every
// answer is "unpaid"; it lets the app's code run here. This is the one billing stand-in the app
// uses; only a test's own call to setPurchasesForTest may give it a purchase.
package billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.license.BillingSetupListener;

import com.google.android.gms.internal.play_billing.f5_2;
import com.google.android.gms.internal.play_billing.i5_2;

import com.android.billingclient.api.Purchase;

/**
 * The billing client. Here billing is unavailable: connecting and a purchase flow report
 * BILLING_UNAVAILABLE, and a purchases query answers OK with no purchases.
 */
public final class BillingClientCore {
    /** Purchases a test has set; the app never writes here, so for the app it stays empty. */
    private static final List<Purchase> testPurchases = new ArrayList<Purchase>();

    public final boolean subscriptionsSupported = false;
    public int failureCount;
    public int successCount;

    /**
     * For tests only, and the only way to give this stand-in a purchase: the purchases that
     * purchase queries report from now on (null or empty: none, the unpaid answer).
     */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    private static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<Purchase>(testPurchases);
    }

    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingSetupListener listener) {
        listener.onBillingSetupFinished(BillingResponses.BILLING_UNAVAILABLE);
    }

    /**
     * Queries owned purchases of productType: answers OK with none (unpaid) unless a test has set
     * some.
     */
    public void queryPurchases(String productType, PurchaseQueryCallback callback) {
        callback.onPurchasesResponse(BillingResponses.DEFAULT, ownedPurchases());
    }

    /** Opens the purchase flow: billing is unavailable here, so nothing is bought. */
    public BillingResponse launchBillingFlow(android.content.Context context, com.android.billingclient.api.SkuDetails details) {
        return BillingResponses.BILLING_UNAVAILABLE;
    }

    /** Queries product details; billing is unavailable, so the listener gets none. */
    public void d(x2.i_2 params, app.license.PurchaseQueryListener listener) {
        listener.onResponse(BillingResponses.BILLING_UNAVAILABLE, Collections.emptyList());
    }

    /** Queries owned purchases of productType: OK with none unless a test has set some. */
    public void l(String productType, x2.g_2 listener) {
        BillingResponse result = BillingResponses.DEFAULT;
        listener.d(new x2.f_2(result.responseCode, result.debugMessage), ownedPurchases());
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
