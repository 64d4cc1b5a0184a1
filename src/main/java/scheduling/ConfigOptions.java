package scheduling;

/**
 * Options of a billing connection. kind 0 is the default: pending purchases enabled.
 */
public final class ConfigOptions {
    public final int kind;
    public final boolean enablePendingPurchases;

    public ConfigOptions(int kind) {
        this.kind = kind;
        this.enablePendingPurchases = kind == 0;
    }
}
