package ya;

/**
 * The outgoing security level picked on the settings screen, declared in the same order as
 * settings.BlackLevel: HIGH stops calls to blacklisted numbers, MIDDLE only checks them, LOW does
 * neither.
 */
public enum SecurityLevel {
    HIGH,
    MIDDLE,
    LOW
}
