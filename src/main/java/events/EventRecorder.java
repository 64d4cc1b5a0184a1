package events;

/** Records each time the app comes to the front: how often, and when it last did. */
public final class EventRecorder {
    private static int count;
    private static long lastRecordedAt;

    private EventRecorder() {
    }

    public static synchronized void record() {
        count++;
        lastRecordedAt = System.currentTimeMillis();
    }

    public static synchronized int getCount() {
        return count;
    }

    /** When record() last ran, in epoch milliseconds; 0 before the first time. */
    public static synchronized long getLastRecordedAt() {
        return lastRecordedAt;
    }
}
