package appevents;

/**
 * Event fired through AppEventsManager when the server requires a newer app version than the one
 * installed; listeners then ask the user to update.
 */
public final class AppEventsTrigger {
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
