// Stand-in for Play Billing's purchase source: answers unpaid (no purchases). Only a test's own call to setPurchasesForTest may put purchases here; the app never calls it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<Purchase>();

    private BillingClient() {
    }

    /** For tests only: the purchases that queryPurchases() will report from now on. */
    public static synchronized void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        if (purchases != null) {
            testPurchases.addAll(purchases);
        }
    }

    /** The purchases the user owns here: none, unless a test has set some. */
    public static synchronized List<Purchase> queryPurchases() {
        return Collections.unmodifiableList(new ArrayList<Purchase>(testPurchases));
    }
}
