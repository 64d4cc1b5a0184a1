package a5;

/**
 * What a waiting callback waits on: kind 1 is a CountDownLatch to await, any other kind a
 * PendingTask to complete.
 */
public final class Slot {
    public final int kind;
    public final Object target;

    public Slot(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
