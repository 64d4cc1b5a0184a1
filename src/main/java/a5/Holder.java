package a5;

/** Holds the slot a callback completes or counts down. */
public final class Holder {
    public final Slot slot;

    public Holder(Slot slot) {
        if (slot == null) {
            throw new NullPointerException("slot");
        }
        this.slot = slot;
    }
}
