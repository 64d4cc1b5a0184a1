package app.push;

/**
 * How prominently a push message is shown, sent as "notify_level" in the payload (matched by
 * name).
 */
public enum NotifyLevel {
    LOW,
    NORMAL,
    HIGH
}
