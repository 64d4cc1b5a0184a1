package appevents;

/**
 * Event fired through AppEventsManager when the server requires a newer app version than the one
 * installed; AppEventsManager then posts the update notice and passes it to the listeners.
 */
public final class AppEventsTrigger {
    /** The id of the update notice posted for this event. */
    public static final int NOTIFICATION_ID = 1001;

    /** When the requirement was noticed, ms since the epoch. */
    public final long detectedAt;

    public AppEventsTrigger() {
        this.detectedAt = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "AppEventsTrigger(detectedAt=" + detectedAt + ")";
    }
}
