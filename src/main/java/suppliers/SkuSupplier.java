package suppliers;

import functions.UnaryFunction;

import java.util.List;

/**
 * Picks the details of one SKU from a query result. Kind 1 returns the first item of the list
 * whose toString or getSku matches skuId, or null.
 */
public final class SkuSupplier implements UnaryFunction {
    public final String skuId;
    public final int kind;

    public SkuSupplier(String skuId, int kind) {
        this.skuId = skuId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (!(value instanceof List)) {
            return value;
        }
        for (Object item : (List) value) {
            if (item instanceof com.android.billingclient.api.SkuDetails
                    && skuId.equals(((com.android.billingclient.api.SkuDetails) item).getSku())) {
                return item;
            }
        }
        return null;
    }
}
