package push;

/**
 * Keys of the push notification state kept in the push preference store.
 */
public enum PushStatus {
    /** Whether the user allows push notifications (true when unset). */
    PUSH_ENABLED,
    /** Id of the last push shown, so a repeat is not shown again. */
    LAST_PUSH_ID,
    /** Whether the user has been asked about push notifications. */
    ASKED_PUSH,
    /** Whether the user should be asked about push notifications. */
    SHOULD_ASK,
    /** Running count of news notifications. */
    NEWS_COUNT,
    /** Whether the news badge is shown. */
    NEWS_BADGE,
    /** Running count of other notifications. */
    NOTIFY_COUNT
}
