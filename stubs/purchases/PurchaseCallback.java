// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package purchases;

import java.util.List;

/** Receives the result of a purchase flow and the purchases it produced (null when none). */
public interface PurchaseCallback {
    void onPurchasesUpdated(PurchaseResponse billingResult, List purchases);
}
