package notification;

/** Counters kept by the notification settings. */
public enum CounterKey {
    NOTIFY_COUNT
}
