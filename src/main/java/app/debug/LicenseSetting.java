package app.debug;

/**
 * Debug flags about the licence check, stored under their names in DebugPreferences.
 */
public enum LicenseSetting {
    ALWAYS_LICENSE_SERVER_REQUEST
}
