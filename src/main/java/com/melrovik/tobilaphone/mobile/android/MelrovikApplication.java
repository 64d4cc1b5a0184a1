package com.melrovik.tobilaphone.mobile.android;

import androidx.work.Configuration;

import api.AriesApi;

import app.di.BaseMelrovikApplication;

import workers.MappedWorkerFactory;

/**
 * The application class named in the manifest. BaseMelrovikApplication fills in the worker
 * factory and the API before onCreate; WorkManager then builds its workers through that factory.
 */
public class MelrovikApplication extends BaseMelrovikApplication implements Configuration.Provider {
    public MappedWorkerFactory appComponent;

    public AriesApi appConfig;

    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        if (appComponent != null) {
            builder.setWorkerFactory(appComponent);
        }
        return builder.build();
    }
}
