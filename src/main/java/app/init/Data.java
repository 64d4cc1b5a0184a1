package app.init;

/** The store's current value together with the hash it had when it was read or written. */
public final class Data extends StoreState {
    public final Object value;
    public final int hashCode;

    public Data(Object value, int hashCode) {
        this.value = value;
        this.hashCode = hashCode;
    }

    /** Throws when the value was changed in place since it was stored. */
    public final void checkHashCode() {
        int current = value != null ? value.hashCode() : 0;
        if (current != hashCode) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }
}
