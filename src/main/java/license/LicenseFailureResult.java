package license;

import app.license.LicenseStatus;

/**
 * A licence check that failed; resultCode is the server's result code.
 */
public final class LicenseFailureResult extends LicenseStatus {
    public final int resultCode;

    public LicenseFailureResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public String toString() {
        return "LicenseFailureResult(resultCode=" + resultCode + ")";
    }
}
