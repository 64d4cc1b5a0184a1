package events;

/**
 * Names of background jobs, used to tag the errors they report.
 */
public enum EventCallbacks {
    NEWS_FETCH
}
