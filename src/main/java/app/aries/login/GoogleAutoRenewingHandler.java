/*
 * Handles the result of an auto-renewing check for one login ID. Id 0 receives the Boolean outcome
 * and any other id receives a Throwable. Each path ends either in marking the purchase as
 * auto-renewing or in starting a background login.
 */
package app.aries.login;

import androidutil.CompatUtils;

import b7.Intrinsics;

import billing.PurchaseStatus;

import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import stdlib.Unit;

import functions.Function1;

import lambdas.Lambda;

public final class GoogleAutoRenewingHandler extends Lambda implements Function1, ye.l_2 {
    public final int id;
    public final AriesLoginActivityViewModel viewModel;
    public final String loginId;

    public GoogleAutoRenewingHandler(AriesLoginActivityViewModel ariesLoginActivityViewModel, String str, int i) {
        super(1);
        this.id = i;
        this.viewModel = ariesLoginActivityViewModel;
        this.loginId = str;
    }

    /**
     * k simply delegates to invoke, so both entry points behave alike.
     */
    @Override // ye.Function1
    public final Object k(Object it) {
        return invoke(it);
    }

    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        AriesLoginActivityViewModel ariesLoginActivityViewModel = this.viewModel;
        String str = this.loginId;
        switch (i) {
            case 0:
                Boolean it2 = (Boolean) it;
                CompatUtils.logDebug("GoogleAutoRenewing: " + it2);
                Intrinsics.h(it2);
                // True sets the static PurchaseStatus.autoRenewing flag and posts the login ID to
                // mutableStatus. False falls back to loginInBackground.
                if (it2.booleanValue()) {
                    PurchaseStatus.autoRenewing = true;
                    ariesLoginActivityViewModel.mutableStatus.j(str);
                } else {
                    ariesLoginActivityViewModel.loginInBackground(str);
                }
                return unit;
            default:
                Throwable it3 = (Throwable) it;
                CompatUtils.logDebug("GoogleAutoRenewing Error: " + it3.getMessage());
                // An error is treated like a false result: after logging, login goes ahead in the
                // background.
                ariesLoginActivityViewModel.loginInBackground(str);
                return unit;
        }
    }
}
