package prefs;

/**
 * A three-step level setting, highest first.
 */
public enum Priority {
    HIGH,
    MIDDLE,
    LOW
}
