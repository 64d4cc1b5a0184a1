package number;

/**
 * Per-number settings: whether calls are blocked and whether a notice is shown.
 */
public final class NumberSettings {
    public boolean blocked;
    public boolean notify;

    public NumberSettings(boolean blocked, boolean notify) {
        this.blocked = blocked;
        this.notify = notify;
    }
}
