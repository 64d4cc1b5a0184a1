package crashreport.store;

/** An option of the report store, chosen by kind. */
public final class StoreOption {
    public final int kind;

    public StoreOption(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "StoreOption(" + kind + ")";
    }
}
