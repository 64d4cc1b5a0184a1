/*
 * Singleton licence state labelled "No_Login"; isPaid is false for it.
 */
package app.license;

public final class NoLogin extends LicenseState {

    public static final NoLogin INSTANCE = new NoLogin();

    public NoLogin() {
        super("No_Login");
    }
}
