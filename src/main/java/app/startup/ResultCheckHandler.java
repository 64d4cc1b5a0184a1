/*
 * Callback for LicenseStartup. Kind 0 gets a LicenseState and calls onSuccess when isPaid() is
 * true and onFailure otherwise; any other kind gets a Throwable and always calls onFailure. Both
 * paths return the unit value le.i_2.a.
 */
package app.startup;

import app.license.LicenseState;
import b7.v0_2;

public final class ResultCheckHandler extends ze.i_2 implements ye.l_2 {
    public final int kind;
    public final LicenseStartup presenter;

    public ResultCheckHandler(LicenseStartup licenseStartup, int i) {
        super(1);
        this.kind = i;
        this.presenter = licenseStartup;
    }

    @Override // ye.l_2
    public final Object k(Object obj) {
        le.i_2 unit = le.i_2.a;
        int i = this.kind;
        LicenseStartup licenseStartup = this.presenter;
        switch (i) {
            case 0:
                LicenseState licenseState = (LicenseState) obj;
                v0_2.k("result", licenseState);
                // Unlike LoginResultHandler, any non-paid state here counts as failure instead of
                // opening the login screen.
                if (licenseState.isPaid()) {
                    licenseStartup.onSuccess();
                } else {
                    licenseStartup.onFailure();
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                licenseStartup.onFailure();
                return unit;
        }
    }
}
