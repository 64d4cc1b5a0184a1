package app.license;

/**
 * The licence state of this device: ActiveLicense or InactiveLicense. ACTIVE and EXPIRED are the
 * names under which the state is kept in the status store.
 */
public abstract class LicenseStatus {
    public static final String ACTIVE = "ACTIVE";
    public static final String EXPIRED = "EXPIRED";
}
