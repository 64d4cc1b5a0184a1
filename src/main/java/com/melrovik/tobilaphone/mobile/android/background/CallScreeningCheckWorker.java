/*
 * After the terms are agreed, checks whether the app holds the call screening role and may draw
 * overlays, and raises an alert notification if either is missing. Agreement is read from a new
 * UserStatusManager built on the application in AppContextHolder, not from injected dependencies.
 * Every path logs its status and returns success.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.provider.Settings;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melrovik.tobilaphone.mobile.android.R;

import app.di.AppContextHolder;

import notification.AppEventsManager;
import notification.NotificationBuilder;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

import analytics.AnalyticsHelper;

import androidutil.CompatUtils;

public final class CallScreeningCheckWorker extends Worker {
    public final Context context;
    public static final AnalyticsHelper Companion = new AnalyticsHelper(6, 0);

    public CallScreeningCheckWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        String format;
        Application application = AppContextHolder.application;
        // A missing agreed-version entry falls back to the 0 default, which counts as not agreed.
        if ((int) new UserStatusManager(application).storage.b(PreferenceKey.AGREED_VERSION, 0) == 0) {
            format = "DON'T NEED. Yet not agreed to terms.";
        } else {
            RoleManager roleManager = this.context.getSystemService(RoleManager.class);
            // All three must hold: the role must exist on the device, the role must be held, and
            // the overlay permission must be granted. If any one fails, the alert is shown.
            if ((roleManager.isRoleAvailable("android.app.role.CALL_SCREENING") && roleManager.isRoleHeld("android.app.role.CALL_SCREENING")) && Settings.canDrawOverlays(this.context)) {
                format = "OK. Already have CallScreening";
            } else {
                Object obj = AppEventsManager.INSTANCE;
                // Id 2008 keeps this alert apart from the call redirection alert, which uses 2009.
                new NotificationBuilder().show(2008, R.string.NotificationCallScreeningAlertTitle);
                format = "NEED. Don't have CallScreening.";
            }
        }
        CompatUtils.logDebug(format);
        Result success = Result.success();
        return success;
    }
}
