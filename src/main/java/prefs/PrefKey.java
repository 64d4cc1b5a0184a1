package prefs;

/**
 * Keys of the app's stored settings and bookkeeping values. A store saves each value under the
 * key's name().
 */
public enum PrefKey {
    /** Revision of the downloaded blacklist, an int. */
    BLACK_REVISION,
    /** How many times the popup was shown, a long. */
    POPUP_COUNT,
    /** When background work should next run, ms since the epoch. */
    NEXT_BACKGROUND_DATE,
    /** When background work last finished without error, ms since the epoch. */
    LAST_BACKGROUND_SUCCESS_DATE,
    /** Whether the data saver notice was already shown. */
    DATA_SAVER_NOTIFICATION,
    /** When a required app update was last detected, ms since the epoch. */
    LAST_DETECTED_REQUIRE_APP_UPDATE,
    /** The lowest version code the server accepts. */
    REQUIRED_APP_VERSION,
    /** Whether the duplicate billing dialog is turned off. */
    NEVER_SHOW_DUPLICATE_BILLING_DIALOG,
    /** When the user last signed in, ms since the epoch. */
    LAST_AUTH_TIME
}
