package a5;

/**
 * A task that completes once: whoever completes it sets done and result under lock, then tells
 * the listener (outside the lock).
 */
public final class PendingTask {
    /** Told once when the task completes. */
    public interface Listener {
        void onComplete(PendingTask task);
    }

    public final Object lock = new Object();
    public boolean done;
    public Object result;
    public final Listener listener;

    public PendingTask(Listener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        this.listener = listener;
    }
}
