/*
 * Licence result that carries only an integer result code. Two instances are equal, and hash
 * alike, exactly when their codes match, so new FailureResult(3) equals another FailureResult(3)
 * and prints as Failure(resultCode=3).
 */
package app.license;

public final class FailureResult extends LicenseResult {

    public final int resultCode;

    public FailureResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureResult)) {
            return false;
        }
        return this.resultCode == ((FailureResult) obj).resultCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.resultCode);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Failure(resultCode=");
        builder.append(this.resultCode);
        builder.append(')');
        return builder.toString();
    }
}
