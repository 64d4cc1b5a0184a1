/*
 * Checks three conditions in a fixed order: whether the terms are agreed, whether call redirection
 * is enabled in settings, and whether the redirection permission is already held. An alert
 * notification is shown only when the terms are agreed, redirection is enabled and the permission
 * is missing. Each branch logs one status line, and the worker reports success whatever the
 * outcome.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import startup.StartupPrefs;

import com.melrovik.tobilaphone.mobile.android.R;

import notification.AppEventsManager;
import notification.NotificationBuilder;

import permission.PermissionManager;

import redirection.CallRedirectionCheckCompanion;

import settings.PreferenceStore;

import androidutil.CompatUtils;

public final class CallRedirectionCheckWorker extends Worker {
    public final PreferenceStore callSettings;
    public final StartupPrefs agreement;
    public final PermissionManager permissionManager;
    public static final CallRedirectionCheckCompanion Companion = new CallRedirectionCheckCompanion();

    public CallRedirectionCheckWorker(Context context, WorkerParameters workerParameters, PreferenceStore preferenceStore, PermissionManager permissionManager, StartupPrefs startupPrefs) {
        super(context, workerParameters);
        this.callSettings = preferenceStore;
        this.permissionManager = permissionManager;
        this.agreement = startupPrefs;
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        String format;
        // An agreed version of 0 means no terms were accepted, so the settings and permission are
        // never read.
        if (this.agreement.getAgreedVersion() == 0) {
            format = "DON'T NEED. Yet not agreed to terms.";
        } else if (!this.callSettings.isCallRedirectionEnabled()) {
            format = "OK. Not Required CallRedirection";
        } else if (this.permissionManager.hasCallRedirection()) {
            format = "OK. Already have CallRedirection";
        } else {
            // Reading INSTANCE makes sure AppEventsManager's class is initialised before the
            // notification is built.
            Object obj = AppEventsManager.INSTANCE;
            // Id 2009 keeps this alert separate from the 2008 that the call screening check uses.
            new NotificationBuilder().show(2009, R.string.NotificationCallRedirectionAlertTitle);
            format = "NEED. Don't have CallRedirection.";
        }
        CompatUtils.logDebug(format);
        // Success is returned on every branch, including the one that raises the alert, so
        // WorkManager does not schedule a retry.
        Result success = Result.success();
        return success;
    }
}
