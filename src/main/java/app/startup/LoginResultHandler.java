/*
 * Callback for StartupPresenter's license check. Kind 0 receives a LicenseState and either reports
 * success or sends the user to the login screen, and any other kind receives a Throwable and
 * reports failure; both paths return the unit value le.i_2.a.
 */
package app.startup;

import android.content.Intent;

import app.license.CacheExpired;
import app.license.LicenseState;
import app.license.NoData;
import app.license.NoLicense;
import app.license.NoLogin;
import app.license.Paid;
import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.Objects;

public final class LoginResultHandler extends ze.i_2 implements ye.l_2 {
    public final int kind;
    public final StartupPresenter presenter;

    public LoginResultHandler(StartupPresenter startupPresenter, int i) {
        super(1);
        this.kind = i;
        this.presenter = startupPresenter;
    }

    @Override // ye.l_2
    public final Object k(Object obj) {
        le.i_2 unit = le.i_2.a;
        int i = this.kind;
        StartupPresenter startupPresenter = this.presenter;
        switch (i) {
            case 0:
                LicenseState licenseState = (LicenseState) obj;
                // A Paid state goes straight to onSuccess. If v0_2.d matches any of the four
                // listed singleton states, MelrovikLoginActivity is started for a result with the
                // presenter's requestCode (5). Any other state does nothing.
                if (licenseState instanceof Paid) {
                    startupPresenter.onSuccess();
                } else if (v0_2.d(licenseState, NoLogin.INSTANCE) || v0_2.d(licenseState, NoData.INSTANCE) || v0_2.d(licenseState, NoLicense.INSTANCE) || v0_2.d(licenseState, CacheExpired.INSTANCE)) {
                    // Objects.requireNonNull throws NullPointerException here if manager is null.
                    Intent intent = new Intent(Objects.requireNonNull((StartupActivity) startupPresenter.manager), MelrovikLoginActivity.class);
                    c.r rVar = (StartupActivity) startupPresenter.manager;
                    rVar.getClass();
                    rVar.startActivityForResult(intent, startupPresenter.requestCode);
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                startupPresenter.onFailure();
                return unit;
        }
    }
}
