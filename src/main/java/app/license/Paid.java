/*
 * Licence state for a paid licence, with both label and name set to "vendor". Because every
 * instance has the same name, equals treats all Paid objects as equal and they share one hash
 * code; LicenseRepository.PAID therefore equals any new Paid(), and isPaid is true only for this
 * class.
 */
package app.license;

import checks.Checks;

public final class Paid extends LicenseState implements license.PaidLicense {

    public final String name;

    public Paid() {
        super("vendor");
        this.name = "vendor";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paid)) {
            return false;
        }
        Paid paid = (Paid) obj;
        if (!Checks.areEqual(this.name, paid.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return "Paid(name=" + this.name + ')';
    }
}
