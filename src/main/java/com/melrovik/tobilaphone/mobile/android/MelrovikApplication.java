package com.melrovik.tobilaphone.mobile.android;

import androidx.work.Configuration;

import api.AriesApi;

import apikey.ApiKeyStore;

import app.agreement.AgreementStore;
import app.helper.AppHelper;

import app.di.BaseMelrovikApplication;

import workers.MappedWorkerFactory;

/**
 * The application class named in the manifest. BaseMelrovikApplication fills in the worker
 * factory and the API before onCreate; WorkManager then builds its workers through that factory.
 */
public class MelrovikApplication extends BaseMelrovikApplication implements Configuration.Provider {
    public MappedWorkerFactory appComponent;

    public AriesApi appConfig;

    /**
     * Records the application and the screening service's call filter factory for the code that
     * is not injected (AppContextHolder), hands AppHelper the stores that its checks read, then
     * installs the worker factory.
     */
    @Override
    public void onCreate() {
        app.di.AppContextHolder.init(this);
        app.di.AppContextHolder.register(() -> new calls.CallFilter());
        AppHelper.agreement = new AgreementStore(this);
        AppHelper.apiKey = new ApiKeyStore(this);
        AppHelper.permission = app.di.AppContextHolder.getPermissionChecker();
        AppHelper.license = app.di.AppContextHolder.getLicenseManager();
        AppHelper.initialized = true;
        super.onCreate();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        if (appComponent != null) {
            builder.setWorkerFactory(appComponent);
        }
        return builder.build();
    }
}
