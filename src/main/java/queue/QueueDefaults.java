package queue;

/**
 * Default settings of a work queue: how many entries may run at once and how many may wait.
 */
public final class QueueDefaults {
    public static final QueueDefaults DEFAULT = new QueueDefaults(1, Integer.MAX_VALUE);

    public final int maxRunning;
    public final int maxWaiting;

    public QueueDefaults(int maxRunning, int maxWaiting) {
        this.maxRunning = maxRunning;
        this.maxWaiting = maxWaiting;
    }
}
