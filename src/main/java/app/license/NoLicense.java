/*
 * Singleton licence state labelled "No_License"; LicenseRepository exposes it as NO_LICENSE.
 */
package app.license;

public final class NoLicense extends LicenseState {

    public static final NoLicense INSTANCE = new NoLicense();

    public NoLicense() {
        super("No_License");
    }
}
