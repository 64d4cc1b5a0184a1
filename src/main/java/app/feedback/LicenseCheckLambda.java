/*
 * Handles the two results of a background license check, chosen by kind. With kind 0 it maps the
 * LicenseState to a work result. Paid succeeds, and for a Google purchase tied to an Aries login
 * it also starts a config load whose Boolean comes back into a kind 1 instance. NoLogin, NoData
 * and NoLicense clear the stored registration, license flags and purchase state, then fail.
 * CacheExpired only logs and succeeds. With kind 1, a false Boolean drops the Google purchase flag
 * and republishes both status properties to Firebase.
 */
package app.feedback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.mobile.android.background.LicenseCheckWorker;

import account.AccountReset;
import analytics.Analytics;
import androidutil.CompatUtils;
import stdlib.Unit;
import app.devicereg.DeviceRegistrar;
import app.di.AppContextHolder;
import errors.UnexpectedBranchException;
import notification.AppEventsManager;
import push.PushSettings;
import functions.Function1;
import app.logging.ErrorHandlerHolder;
import lambdas.Lambda;
import app.license.CacheExpired;
import license.ConfigCallback;
import app.license.ConfigOwner;
import license.LicenseFlag;
import app.license.LicenseManager;
import app.license.LicenseState;
import license.LicenseStateStore;
import app.license.ListenerAdapter;
import app.license.NoData;
import app.license.NoLicense;
import app.license.NoLogin;
import app.license.Paid;
import reactive.SingleResult;
import runtime.Intrinsics;
import scheduling.ConfigOptions;
import operators.CallbackObserver;
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import app.view.Transformer;
import androidx.work.ListenableWorker;

public final class LicenseCheckLambda extends Lambda implements Function1 {
    public final LicenseCheckWorker worker;
    public final int kind;

    public LicenseCheckLambda(LicenseCheckWorker licenseCheckWorker, int i) {
        super(1);
        this.kind = i;
        this.worker = licenseCheckWorker;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Any nonzero kind takes the Boolean path, not just 1.
            if (this.kind != 0) {
                Boolean renewing = (Boolean) obj;
                Analytics.track(Analytics.Background_Auto_Renewing_Success, null, 7);
                CompatUtils.logDebug("GoogleAutoRenewing: " + renewing);
                // Only false changes stored state; true is only tracked and logged. A null value
                // would throw on unboxing, and the catch below passes that on.
                if (!renewing) {
                    this.worker.agreementStorage.setGooglePurchase(false);
                    UserStatusManager userStatus = this.worker.agreementStorage;
                    Intrinsics.checkNotNullParameter("userStatus", userStatus);
                    // Both Firebase properties are computed from the stored flags read back after
                    // the update, mapped to "valid" or "invalid".
                    boolean z = userStatus.isAriesLogin();
                    FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(AppContextHolder.application);
                    Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase);
                    firebase.setUserProperty("AriesLogin", z ? "valid" : "invalid");
                    boolean z2 = userStatus.isGooglePurchase();
                    FirebaseAnalytics firebase2 = FirebaseAnalytics.getInstance(AppContextHolder.application);
                    Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase2);
                    firebase2.setUserProperty("GooglePurchase", z2 ? "valid" : "invalid");
                }
                // Unit is returned because a consumer invokes this path and discards the result.
                return Unit.INSTANCE;
            }
            LicenseManager licenseManager = this.worker.licenseRepository;
            LicenseState licenseState = (LicenseState) obj;
            Intrinsics.checkNotNullParameter("it", licenseState);
            if (licenseState instanceof Paid) {
                CompatUtils.logDebug(">>>>>>>>>>>>license check licenseOk: Paid");
                Analytics.track(Analytics.Background_Auth_Success, null, 7);
                UserStatusManager userStatus = this.worker.agreementStorage;
                // Renewal is rechecked only when both flags are set; otherwise Paid goes straight
                // to success.
                if (userStatus.isGooglePurchase() && userStatus.isAriesLogin()) {
                    ConfigOptions options = new ConfigOptions(0);
                    ConfigOwner configOwner = new ConfigOwner(this.worker.context, options);
                    SingleResult config = configOwner.load();
                    ConfigCallback configCallback = new ConfigCallback(configOwner, 1);
                    SingleResult renewal = config.flatMap(new ListenerAdapter(0, configCallback));
                    LicenseCheckWorker licenseCheckWorker = this.worker;
                    // The renewal answer is not awaited: this method returns success right after
                    // subscribing. The Boolean later reaches a new kind 1 instance through
                    // FunctionAdapter kind 5, and errors go to Transformer.ERROR_HANDLER through
                    // kind 6.
                    renewal.subscribe(new CallbackObserver(new FunctionAdapter(5, new LicenseCheckLambda(licenseCheckWorker, 1)), new FunctionAdapter(6, Transformer.ERROR_HANDLER), ErrorHandlerHolder.emptyAction));
                }
            } else if (Intrinsics.areEqual(licenseState, NoLogin.INSTANCE)) {
                CompatUtils.logDebug(">>>>>>>>>>>>license check licenseNg: NoLogin");
                // Only NoLogin resets the account; the NoData and NoLicense branch skips this
                // step.
                AccountReset.reset(this.worker.context);
                DeviceRegistrar registrar = (DeviceRegistrar) licenseManager.deviceRegistrar;
                // The api id, admin settings URL and sales method are blanked with empty strings.
                registrar.saveApiId("");
                UserStatusManager registrarStatus = registrar.getPreferences();
                registrarStatus.getClass();
                PreferenceKey adminKey = PreferenceKey.ADMIN_SETTINGS_URL;
                t_2 registrarStore = registrarStatus.storage;
                registrarStore.f(adminKey, "");
                registrarStore.f(PreferenceKey.SALES_METHOD, "");
                LicenseStateStore stateStore = licenseManager.stateStore;
                stateStore.getClass();
                LicenseFlag activeFlag = LicenseFlag.ACTIVE;
                t_2 flagStore = stateStore.store;
                // Marks the license inactive and zeroes the last auth time and the expiry, so no
                // earlier license data survives.
                flagStore.d(activeFlag, false);
                UserStatusManager stateStatus = stateStore.userStatus;
                stateStatus.getClass();
                PreferenceKey authKey = PreferenceKey.LAST_AUTH_TIME;
                stateStatus.storage.e(authKey, 0L);
                flagStore.e(LicenseFlag.EXPIRED, 0L);
                UserStatusManager licenseStatus = licenseManager.userStatus;
                // Clearing both purchase and login flags means the properties published next read
                // from the cleared state.
                licenseStatus.setGooglePurchase(false);
                PreferenceKey ariesKey = PreferenceKey.IS_ARIES_LOGIN;
                licenseStatus.storage.d(ariesKey, false);
                UserStatusManager userStatus = this.worker.agreementStorage;
                Intrinsics.checkNotNullParameter("userStatus", userStatus);
                boolean z = userStatus.isAriesLogin();
                FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(AppContextHolder.application);
                Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase);
                firebase.setUserProperty("AriesLogin", z ? "valid" : "invalid");
                boolean z2 = userStatus.isGooglePurchase();
                FirebaseAnalytics firebase2 = FirebaseAnalytics.getInstance(AppContextHolder.application);
                Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase2);
                firebase2.setUserProperty("GooglePurchase", z2 ? "valid" : "invalid");
                // Failure ends the work for a user who is no longer logged in.
                return new ListenableWorker.Result.Failure();
            } else if (Intrinsics.areEqual(licenseState, NoData.INSTANCE) ? true : Intrinsics.areEqual(licenseState, NoLicense.INSTANCE)) {
                CompatUtils.logDebug(">>>>>>>>>>>>license check licenseNg: No License");
                DeviceRegistrar registrar = (DeviceRegistrar) licenseManager.deviceRegistrar;
                registrar.saveApiId("");
                UserStatusManager registrarStatus = registrar.getPreferences();
                registrarStatus.getClass();
                PreferenceKey adminKey = PreferenceKey.ADMIN_SETTINGS_URL;
                t_2 registrarStore = registrarStatus.storage;
                registrarStore.f(adminKey, "");
                registrarStore.f(PreferenceKey.SALES_METHOD, "");
                LicenseStateStore stateStore = licenseManager.stateStore;
                stateStore.getClass();
                LicenseFlag activeFlag = LicenseFlag.ACTIVE;
                t_2 flagStore = stateStore.store;
                flagStore.d(activeFlag, false);
                UserStatusManager stateStatus = stateStore.userStatus;
                stateStatus.getClass();
                PreferenceKey authKey = PreferenceKey.LAST_AUTH_TIME;
                stateStatus.storage.e(authKey, 0L);
                flagStore.e(LicenseFlag.EXPIRED, 0L);
                UserStatusManager licenseStatus = licenseManager.userStatus;
                licenseStatus.setGooglePurchase(false);
                PreferenceKey ariesKey = PreferenceKey.IS_ARIES_LOGIN;
                licenseStatus.storage.d(ariesKey, false);
                UserStatusManager userStatus = this.worker.agreementStorage;
                Intrinsics.checkNotNullParameter("userStatus", userStatus);
                boolean z = userStatus.isAriesLogin();
                FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(AppContextHolder.application);
                Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase);
                firebase.setUserProperty("AriesLogin", z ? "valid" : "invalid");
                boolean z2 = userStatus.isGooglePurchase();
                FirebaseAnalytics firebase2 = FirebaseAnalytics.getInstance(AppContextHolder.application);
                Intrinsics.checkNotNullExpressionValue("getFirebase(...)", firebase2);
                firebase2.setUserProperty("GooglePurchase", z2 ? "valid" : "invalid");
                AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
                new PushSettings().update();
                Analytics.track(Analytics.Background_No_License, null, 7);
                return new ListenableWorker.Result.Failure();
            } else if (!Intrinsics.areEqual(licenseState, CacheExpired.INSTANCE)) {
                // Any other state throws. The exception leaves through the catch instead of
                // becoming a work result.
                throw new UnexpectedBranchException(8);
            } else {
                // CacheExpired leaves all stored state as it is and falls through to success.
                CompatUtils.logDebug("INVALID ACCESS IN LicenseCheckWorker");
            }
            return ListenableWorker.Result.success();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions of the calls above without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
