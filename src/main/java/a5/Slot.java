package a5;

/**
 * What a completion callback releases: kind 1 is a CountDownLatch to count down, any other kind a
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
