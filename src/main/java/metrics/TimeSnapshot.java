package metrics;

/**
 * A time window in epoch milliseconds.
 */
public final class TimeSnapshot {
    public final long startMs;
    public final long endMs;

    public TimeSnapshot(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
