package app.number;

/**
 * Direction of a call: received, placed, missed, or not known.
 */
public enum CallType {
    INCOMING,
    OUTGOING,
    MISSING,
    NONE
}
