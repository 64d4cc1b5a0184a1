package app.license;

import com.android.billingclient.api.SkuDetails;

import functions.UnaryFunction;

/**
 * Starts the purchase of the subscription product whose details it is given (kind 0) through its
 * owner's billing client; the result of the purchase itself reaches the owner's PurchaseCallback.
 */
public final class BillingCallable implements UnaryFunction {
    public final ConfigOwner owner;
    public final int kind;

    public BillingCallable(ConfigOwner owner, int kind) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object skuDetails) {
        if (skuDetails == null) {
            throw new NullPointerException("skuDetails");
        }
        return owner.launchBillingFlow((SkuDetails) skuDetails);
    }
}
