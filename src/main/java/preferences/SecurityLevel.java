package preferences;

/**
 * How strictly incoming calls from dangerous numbers are handled.
 */
public enum SecurityLevel {
    HIGH,
    MIDDLE,
    LOW
}
