package billing;

/**
 * What the app last learned about the Google Play subscription: autoRenewing is true once the
 * store reported that the purchase renews automatically. It only records the store's answer.
 */
public final class PurchaseStatus {
    public static volatile boolean autoRenewing;

    private PurchaseStatus() {
    }
}
