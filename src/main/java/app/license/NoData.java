/*
 * Singleton licence state labelled "No_Data"; isPaid is false for it.
 */
package app.license;

public final class NoData extends LicenseState {

    public static final NoData INSTANCE = new NoData();

    public NoData() {
        super("No_Data");
    }
}
