/*
 * Base for licence states, each carrying a fixed label string; isPaid holds only for instances of
 * Paid.
 */
package app.license;

public abstract class LicenseState {

    public final String label;

    public LicenseState(String str) {
        this.label = str;
    }

    public final boolean isPaid() {
        return this instanceof Paid;
    }
}
