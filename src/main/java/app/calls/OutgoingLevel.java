package app.calls;

/** How strictly outgoing calls are checked. Declared HIGH, MIDDLE, LOW like settings.BlackLevel. */
public enum OutgoingLevel {
    HIGH,
    MIDDLE,
    LOW
}
