/*
 * Licence status for a licence that is not active, holding only its result code. Equality and
 * hashCode depend on that code alone, so new InactiveLicense(2) equals any other
 * InactiveLicense(2) and prints as Inactive(resultCode=2).
 */
package app.license;

public final class InactiveLicense extends LicenseStatus {

    public final int resultCode;

    public InactiveLicense(int resultCode) {
        this.resultCode = resultCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InactiveLicense)) {
            return false;
        }
        return this.resultCode == ((InactiveLicense) obj).resultCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resultCode);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Inactive(resultCode=");
        builder.append(this.resultCode);
        builder.append(')');
        return builder.toString();
    }
}
