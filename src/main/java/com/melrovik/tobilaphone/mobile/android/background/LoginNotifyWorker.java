/*
 * Shows a login notification only when the user has agreed to the terms and the license manager
 * reports the NoLogin state. Otherwise it does nothing, and it returns success either way.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.app.Application;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.AppContextHolder;

import java.util.Objects;

import app.license.NoLogin;

import notification.AppEventsManager;
import notification.LoginNotifier;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

public final class LoginNotifyWorker extends Worker {
    public LoginNotifyWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        Application context = AppContextHolder.application;
        UserStatusManager userStatusManager = new UserStatusManager(context);
        PreferenceKey preferenceKey = PreferenceKey.AGREED_VERSION;
        // Because of &&, getLicenseState is called only when agreement is non-zero. The state is
        // compared by equals with the NoLogin singleton.
        if ((int) userStatusManager.storage.b(preferenceKey, 0) != 0 && Objects.equals(AppContextHolder.getLicenseManager().getLicenseState(), NoLogin.INSTANCE)) {
            Object obj = AppEventsManager.INSTANCE;
            new LoginNotifier().notifyLogin();
        }
        // Success is returned even when no notification is shown, so the run is not retried.
        Result success = Result.success();
        return success;
    }
}
