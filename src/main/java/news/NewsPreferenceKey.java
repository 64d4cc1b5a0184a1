package news;

/**
 * Keys of the news bookkeeping values.
 */
public enum NewsPreferenceKey {
    /** When news was last fetched, seconds since the epoch. */
    LAST_FETCHED_AT
}
