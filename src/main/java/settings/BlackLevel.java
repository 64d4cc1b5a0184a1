package settings;

/** How strictly calls are blocked. Declared HIGH, MIDDLE, LOW: callers rely on this order. */
public enum BlackLevel {
    HIGH,
    MIDDLE,
    LOW
}
