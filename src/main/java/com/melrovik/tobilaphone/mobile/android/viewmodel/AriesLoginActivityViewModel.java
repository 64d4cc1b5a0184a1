/*
 * Logs in with a license key by one of two paths, chosen by `isGooglePurchase`. Without such a
 * purchase, `loginInBackground` launches an `AriesLoginStatusCoroutine` in the view model's own
 * coroutine scope. With one, a `ConfigOwner` fetch is chained through a `ConfigCallback` and then
 * into two `GoogleAutoRenewingHandler` instances, variants 0 and 1, each holding this view model
 * and the key. Five `b0_2` holders are each exposed under two fields that refer to the same
 * instance.
 */
package com.melrovik.tobilaphone.mobile.android.viewmodel;

import android.content.Context;

import app.license.LicenseManager;
import app.license.ListenerAdapter;
import license.ConfigCallback;
import app.license.ConfigOwner;

import callback.ErrorAction;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;

import m1.b0_2;
import m1.r0_2;

import app.startup.LambdaAdapter;

import app.di.AppContextHolder;

import qd.c_2;

import app.logging.ViewModelCoroutineScopes;
import app.logging.ErrorHandlerHolder;
import app.logging.CoroutineLauncher;

import app.user.UserStatusManager;

import app.aries.login.GoogleAutoRenewingHandler;
import app.aries.login.AriesLoginStatusCoroutine;

import status.ApiClient;

public final class AriesLoginActivityViewModel extends r0_2 {
    public final ApiClient configStore;
    public final LicenseManager licenseManager;
    /**
     * Neither the constructor nor the login methods assign this field.
     */
    public LicenseDeviceInfo deviceInfo;
    public final UserStatusManager licenseRepository;

    // backing state for status
    public final b0_2 mutableStatus = new b0_2();
    // same state, exposed as status
    public final b0_2 status = mutableStatus;

    // backing state for message
    public final b0_2 mutableMessage = new b0_2();
    // same state, exposed as message
    public final b0_2 message = mutableMessage;

    // backing state for action
    public final b0_2 mutableAction = new b0_2();
    // same state, exposed as action
    public final b0_2 action = mutableAction;

    // backing state for event
    public final b0_2 mutableEvent = new b0_2();
    // same state, exposed as event
    public final b0_2 event = mutableEvent;

    // backing state for result
    public final b0_2 mutableResult = new b0_2();
    // same state, exposed as result
    public final b0_2 result = mutableResult;


    public AriesLoginActivityViewModel(ApiClient configStore, UserStatusManager licenseRepository) {
        this.licenseRepository = licenseRepository;
        this.configStore = configStore;
        // Taken from the global holder rather than passed in like the other two dependencies.
        this.licenseManager = AppContextHolder.getLicenseManager();
    }

    public final void login(Context context, String licenseKey) {
        if (!licenseRepository.isGooglePurchase()) {
            loginInBackground(licenseKey);
        } else {
            // Created here and passed only to `ConfigOwner` as its failure listener.
            ErrorAction failureListener = new ErrorAction(1);
            ConfigOwner configFetcher = new ConfigOwner(context, failureListener);
            // The fetched result goes through the `ConfigCallback` adapter, then `c_2.a()`, and
            // finally the `ae.b_2` that holds handler variants 0 and 1 plus the default error
            // action; both variants receive the same view model and key.
            configFetcher.fetch()
                    .b(new ListenerAdapter(0, new ConfigCallback(configFetcher, 1)))
                .c(c_2.a())
                .d(new ae.b_2(
                        new LambdaAdapter(7, new GoogleAutoRenewingHandler(this, licenseKey, 0)),
                        new LambdaAdapter(8, new GoogleAutoRenewingHandler(this, licenseKey, 1)),
                        ErrorHandlerHolder.DEFAULT_ACTION
                ));
        }
    }

    public final void loginInBackground(String licenseKey) {
        // The coroutine receives this view model and the key and runs in the view model's scope.
        CoroutineLauncher.launch(ViewModelCoroutineScopes.getViewModelCoroutineScope(this), null, new AriesLoginStatusCoroutine(this, licenseKey, null), 3);
    }

}
