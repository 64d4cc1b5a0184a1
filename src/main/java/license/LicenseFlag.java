package license;

/**
 * Keys of the stored licence state: whether the licence was last seen active, and when it
 * expires (epoch ms).
 */
public enum LicenseFlag {
    ACTIVE,
    EXPIRED
}
