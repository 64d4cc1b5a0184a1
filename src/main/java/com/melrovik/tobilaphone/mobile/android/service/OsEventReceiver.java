/*
 * Handles two system broadcasts, boot completed and this app's package being replaced; a null
 * action or any other action is only logged. On the first broadcast, `ensureInitialized` takes a
 * user status manager from the application component and wraps it in a `StartupPrefs`. `onReceive`
 * then refreshes `licenseManager` and `context` on every call before branching. On boot, it starts
 * license observation and push status loading, posts a data-saver notice and a login alert when
 * their conditions hold, and schedules four workers. After a replace, it rebuilds notification
 * channels, handles a lost login, posts a one-time SMS notice, enqueues background jobs with a
 * clamped delay, warns about missing call roles, schedules the same four workers and resets the
 * report start date.
 */
package com.melrovik.tobilaphone.mobile.android.service;

import android.app.Application;
import android.app.Notification;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.h3_2;

import app.license.LicenseManager;
import app.license.LicenseState;
import app.license.NoLogin;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.CallRedirectionCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.CallScreeningCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.NewsWorker;

import startup.StartupPrefs;

import notification.AlertNotifier;
import notification.AppEventsManager;
import notification.LoginAlert;
import push.PushSettings;

import ie.e_2;

import app.result.j_2;

import app.di.AppContextHolder;
import app.di.SingletonCImpl;

import app.logging.AppConfigHolder;
import app.logging.CoroutineLauncher;
import app.logging.ErrorHandlerHolder;

import config.AppConfig;

import data.StatusKey;

import app.user.UserStatusManager;
import app.user.PreferenceKey;

import app.store.BillingCallLogger;

import injection.OsEventReceiverInjector;

import androidutil.CompatUtils;

import account.NoLoginHandler;

import app.feedback.BackgroundJobScheduler;

import preference.PreferenceStore_Factory;

import callback.ErrorAction;

import app.push.PushManager;

import functions.ToBytesFunction;

import z.c_2;
import z.r;

public class OsEventReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE = 0;
    public Context context;
    public final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in `ensureInitialized` sees a true value written
     * inside the lock by another thread, together with the fields assigned before it.
     */
    public volatile boolean initialized = false;

    // Injects the dependencies once, on the first broadcast.
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // `reportManager` and `sessionHelper` are assigned only here, so `onReceive`
                    // must run this before the replace branch reads them.
                    SingletonCImpl component = (SingletonCImpl) (OsEventReceiverInjector) CoroutineLauncher.getComponent(context);
                    reportManager = component.getUserStatusManager();
                    sessionHelper = new StartupPrefs(component.getUserStatusManager());
                    component.getAppScope();
                    // Set last, after both fields, so a thread that reads true never finds those
                    // fields still null.
                    initialized = true;
                }
            }
        }
    }

    public UserStatusManager reportManager;
    public StartupPrefs sessionHelper;
    /**
     * Unlike the two fields above, this is fetched again from `AppContextHolder` on each broadcast
     * rather than injected once.
     */
    public LicenseManager licenseManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the null-action check, so even an intent without an action triggers
        // injection.
        ensureInitialized(context, intent);
        String action = intent.getAction();
        if (action == null) {
            CompatUtils.logDebug("invalid access: null");
            return;
        }
        Log.i("TPMobile", "Received: " + action);
        // Later steps in both branches read the stored `this.context` rather than the parameter.
        this.context = context;
        licenseManager = AppContextHolder.getLicenseManager();
        if (action.equals("android.intent.action.BOOT_COMPLETED")) {
            Log.i("TPMobile", "boot");
            licenseManager
                    .observeLicense()
                    .d(e_2.b)
                    .b(new xd.c_2(new ErrorAction(28), 0, new ErrorAction(29)));
            new PushManager().loadStatus()
                    .g(e_2.b)
                    .d(new ae.b_2(
                            new ToBytesFunction(0), new ToBytesFunction(1), ErrorHandlerHolder.DEFAULT_ACTION));
            // The data-saver notice, id 1002, is posted only when the status equals exactly 1.
            if (new BillingCallLogger(AppContextHolder.application).getDataRestrictionStatus() == 1) {
                new PushSettings().show(1002, R.string.NotificationDataSaverMessage, R.string.NotificationDataSaverTitle);
            }
            // The stored value is read as a long and cast to int; a missing key gives 0, which
            // counts as not agreed and skips the license check, while a stored 2 counts as agreed.
            boolean agreed = (int) new UserStatusManager(AppContextHolder.application).storage.getLong(PreferenceKey.AGREED_VERSION, 0) >= 1;
            if (agreed) {
                LicenseState result = licenseManager.getLicenseState();
                Log.i("TPMobile", "Boot completed license check::::" + result);
                // Compared by identity against the `NoLogin` singleton, so only that exact state
                // shows the login alert.
                if (result == NoLogin.INSTANCE) {
                    new LoginAlert().show();
                }
            }
            // The same four workers are scheduled again in the replace branch.
            CallScreeningCheckWorker.Companion.schedule(this.context);
            CallRedirectionCheckWorker.Companion.schedule(this.context);
            AppUpdateCheckWorker.Companion.schedule(this.context);
            NewsWorker.Companion.scheduleNewsWork(this.context);
            Log.d("TPMobile", "BootTask");
        } else if (action.equals("android.intent.action.MY_PACKAGE_REPLACED")) {
            Log.i("TPMobile", "replace");

            AppEventsManager.INSTANCE.setUpChannels();
            // A login count of 1 or more marks a user who logged in before; only for such a user
            // does a `NoLogin` state reach `NoLoginHandler`.
            boolean alreadyLogin = sessionHelper.getLoginCount() >= 1;
            if (alreadyLogin && licenseManager.getLicenseState() == NoLogin.INSTANCE) {
                Log.d("TPMobile", "NO LOGIN at App replace");
                NoLoginHandler.handle(this.context);
            }
            // The flag is set only after the notice is posted, so a denied permission leaves it
            // false and the notice is tried again on the next replace.
            if (!sessionHelper.isSmsNoticeShown()) {
                AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
                r builder = AppEventsManager.createBuilder("system");
                builder.c(true);
                builder.d("迷惑SMSを検知できるようになりました！");
                builder.e("アプリを起動し、新機能の設定をお願いします。");
                Notification notification = builder.a();
                // The notice is posted, and marked as shown, only when the check on
                // POST_NOTIFICATIONS returns 0; otherwise it is silently dropped.
                if (c_2.a(AppEventsManager.getContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    AppEventsManager.getNotificationManager().b(1005, notification);
                    sessionHelper.setSmsNoticeShown(true);
                }
            }
            Context context1 = this.context;
            Application application = AppContextHolder.application;
            AppConfig appConfig = AppConfigHolder.config;
            String prefsName = h3_2.r(new StringBuilder(), appConfig.applicationId, ".ApplicationStatus");
            // The delay is the stored next background date minus now; a missing key yields -1, so
            // the delay is negative and becomes 10000 ms. A date three days ahead gives 259200000,
            // which is above 172800000 and becomes 86400000.
            long delay = new t_2(application, prefsName).b(StatusKey.NEXT_BACKGROUND_DATE, -1L) - System.currentTimeMillis();
            // A run more than two days away starts within a day, an overdue one shortly.
            if (delay > 172800000L) {
                delay = 86400000L;
            } else if (delay < 0L) {
                delay = 10000L;
            }
            BackgroundJobScheduler.enqueueBackgroundJobs(context1, delay, j2.j_2.KEEP);

            Context context2 = this.context;
            // Created here but read only later, to decide whether the call redirection role is
            // checked.
            PreferenceStore_Factory repository = new PreferenceStore_Factory(context2);
            CallScreeningCheckWorker.Companion.schedule(context2);

            Context c = this.context;
            RoleManager roleManager = c.getSystemService(RoleManager.class);
            // Alert 2008 is posted on every replace while the call screening role is unavailable
            // or not held.
            if (!roleManager.isRoleAvailable(RoleManager.ROLE_CALL_SCREENING)
                    || !roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)) {
                new AlertNotifier().show(2008, R.string.NotificationCallScreeningAlertTitle);
            }

            CallRedirectionCheckWorker.Companion.schedule(this.context);
            // The redirection role is checked, and alert 2009 posted, only when the stored setting
            // enables call redirection.
            if (repository.isCallRedirectionEnabled()){
                Context c1 = this.context;
                RoleManager roleManager1 = c1.getSystemService(RoleManager.class);
                if (!roleManager1.isRoleAvailable(RoleManager.ROLE_CALL_REDIRECTION)
                        || !roleManager1.isRoleHeld(RoleManager.ROLE_CALL_REDIRECTION)) {
                    new AlertNotifier().show(2009, R.string.NotificationCallRedirectionAlertTitle);
                }
            }

            AppUpdateCheckWorker.Companion.schedule(this.context);
            NewsWorker.Companion.scheduleNewsWork(this.context);
            // Each replace by a user who has logged in at least once moves the report start date
            // to the current time.
            if (sessionHelper.getLoginCount() != 0) {
                reportManager.storage.putLong(PreferenceKey.REPORT_START_DATE, System.currentTimeMillis());
            }
        } else {
            CompatUtils.logDebug("invalid access: " + action);
        }
    }
}
