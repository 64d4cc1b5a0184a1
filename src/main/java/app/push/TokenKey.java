package app.push;

/**
 * Keys of the push token state in the "ServerPushManager" preference store.
 */
public enum TokenKey {
    /** The token Firebase gave last. */
    CURRENT_TOKEN,
    /** The token last uploaded to the server. */
    LAST_SENT_TOKEN,
    /** Whether the device has been linked to a token on the server. */
    IS_LINKED
}
