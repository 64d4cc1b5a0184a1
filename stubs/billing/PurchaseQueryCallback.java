// Stand-in for Play Billing's PurchasesResponseListener.
package billing;

import java.util.List;

/** Receives the result of a purchases query and the purchases found. */
public interface PurchaseQueryCallback {
    void onPurchasesResponse(BillingResponse result, List purchases);
}
