package app.license;

/** Keys under which the license state is stored: whether a license is active and when it expires. */
public enum LicenseKey {
    ACTIVE,
    EXPIRED
}
