package lists;

/**
 * Posted when the stored junk SMS list has changed, so open lists reload.
 */
public final class SmsListEvent {
    public final long changedAt;

    public SmsListEvent(long changedAt) {
        this.changedAt = changedAt;
    }
}
