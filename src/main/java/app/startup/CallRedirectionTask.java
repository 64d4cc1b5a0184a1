/*
 * Startup step that gets the app the call redirection role when the call settings require it.
 * start shows an OS-request dialog whose buttons either launch the role request under request code
 * 3723 or lower the outgoing level and succeed. The result comes back to onActivityResult. That
 * method cancels any running role watcher and ends the step if redirection is not required, the
 * role is held, or the follow-up dialog was already shown. Otherwise it starts a watcher and shows
 * a settings dialog whose buttons open the default apps settings or lower the level. onSuccess and
 * onFailure both report the role state and advance the host.
 */
package app.startup;

import android.content.Intent;

import analytics.Analytics;
import settings.PreferenceStore;
import app.di.AppContextHolder;
import app.di.CallRedirectionOsRequestDialog;
import app.di.CallRedirectionSettingDialog;
import app.role.RoleStatus;

import androidutil.CompatUtils;

import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import i1.r0_2;

import if_.n1_2;

import app.logging.qc_2;
import app.logging.s0_2;

public final class CallRedirectionTask implements StartupTask, ActivityResultListener {
    /**
     * Cast to StartupActivity throughout, so the manager passed in must be that activity.
     */
    public final StartupTaskManager startupTaskManager;
    public final int requestCode;
    public final PreferenceStore callSettings;
    public final RoleStatus stateStore;
    /**
     * Coroutine job that watches for role changes; it is started in onActivityResult and is null
     * when no watcher is kept.
     */
    public n1_2 watchJob;
    /**
     * Set once the settings dialog has been handled, so the next result ends the step instead of
     * showing the dialog again.
     */
    public boolean dialogShown;

    public CallRedirectionTask(StartupTaskManager startupTaskManager, PreferenceStore callSettings) {
        v0_2.k("startupTaskManager", startupTaskManager);
        v0_2.k("callSettings", callSettings);
        this.startupTaskManager = startupTaskManager;
        this.requestCode = 3723;
        this.callSettings = callSettings;
        this.stateStore = AppContextHolder.getRoleStatus();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        StartupTaskManager manager = this.startupTaskManager;
        StartupActivity startupActivity = (StartupActivity) manager;
        startupActivity.getClass();

        // A previous watcher is handed to CallRedirectionWatchJob for cancellation, and the field
        // is cleared so that a new watcher can be started below.
        if (this.watchJob != null) {
            s0_2.r(new CallRedirectionWatchJob(this, null));

            String str = "watchChangeRoleJob canceled";
            CompatUtils.logDebug(str);
            this.watchJob = null;
        }

        // When the settings no longer require redirection, the step ends without the role.
        if (!this.callSettings.requiresCallRedirection()) {
            onSuccess();
            return;
        }

        if (this.stateStore.hasCallRedirectionRole()) {
            onSuccess();
            return;
        }

        // A second result after the settings dialog ends the step whatever the role state is.
        if (this.dialogShown) {
            onSuccess();
            return;
        }

        String str2 = "watchChangeRoleJob is already exists";
        if (this.watchJob != null) {
            CompatUtils.logDebug(str2);
        } else {
            startupActivity.getClass();
            m1.q_2 scope = qc_2.f(startupActivity);
            CallRedirectionRoleWatcher watcher = new CallRedirectionRoleWatcher(this, null);
            // Starts the watcher in a scope taken from the activity and keeps its job, so the next
            // result can cancel it.
            this.watchJob = s0_2.o(scope, null, watcher, 3);
        }

        CallRedirectionSettingDialog dialog = new CallRedirectionSettingDialog();
        r0_2 fragmentManager = startupActivity.p();
        v0_2.i("getSupportFragmentManager(...)", fragmentManager);

        // A finishing activity cannot show the dialog, so the task is moved to the back instead;
        // dialogShown is still set afterwards.
        if (startupActivity.isFinishing()) {
            startupActivity.moveTaskToBack(true);
        } else {
            // Kind 0 opens the default apps settings; kind 1 lowers the outgoing level and ends
            // the step.
            dialog.positiveAction = new DefaultAppsSettingAction(this, startupActivity, dialog, 0);
            dialog.negativeAction = new DefaultAppsSettingAction(this, startupActivity, dialog, 1);
            Analytics.track(Analytics.Screen_CallRedirection_Setting_Dialog, null, 7);
            dialog.c0(fragmentManager, null);
        }

        this.dialogShown = true;
    }

    @Override
    public final int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public final boolean isDone() {
        PreferenceStore settings = this.callSettings;
        // Done when redirection is not required, or when it is required and the role is already
        // held.
        boolean bl = !settings.requiresCallRedirection();
        if (!bl && settings.requiresCallRedirection()) {
            boolean bl2 = this.stateStore.hasCallRedirectionRole();
            return bl2;
        }
        return bl;
    }

    /**
     * Behaves the same as onSuccess: it reports "on" or "off" for the role and moves the host to
     * its next step.
     */
    @Override
    public final void onFailure() {
        Analytics switch_callRedirection_after_startup;

        switch_callRedirection_after_startup = Analytics.Status_CallRedirection_After_Startup;

        RoleStatus store = this.stateStore;
        String state = store.hasCallRedirectionRole() ? "on" : "off";

        Analytics.track(switch_callRedirection_after_startup, state, 6);

        Object obj = this.startupTaskManager;
        ((StartupActivity) obj).runNextStep();
    }

    @Override
    public final void onSuccess() {
        Analytics switch_callRedirection_after_startup;

        switch_callRedirection_after_startup = Analytics.Status_CallRedirection_After_Startup;

        RoleStatus store = this.stateStore;
        String state = store.hasCallRedirectionRole() ? "on" : "off";

        Analytics.track(switch_callRedirection_after_startup, state, 6);

        Object obj = this.startupTaskManager;
        ((StartupActivity) obj).runNextStep();
    }

    @Override
    public final void start() {
        StartupTaskManager manager = this.startupTaskManager;
        String str = "start:start";
        CompatUtils.logDebug(str);
        StartupActivity startupActivity = (StartupActivity) manager;
        startupActivity.getClass();

        CallRedirectionOsRequestDialog dialog = new CallRedirectionOsRequestDialog();

        r0_2 fragmentManager = startupActivity.p();
        v0_2.i("getSupportFragmentManager(...)", fragmentManager);

        if (startupActivity.isFinishing()) {
            startupActivity.moveTaskToBack(true);
        } else {
            // The two constructors differ only in argument order: activity first gives kind 0,
            // which requests the role, and task first gives kind 1, which lowers the outgoing
            // level.
            dialog.positiveAction = new RoleRequestAction(startupActivity, this, dialog);
            dialog.negativeAction = new RoleRequestAction(this, startupActivity, dialog);
            Analytics.track(Analytics.Screen_CallRedirection_OSRequest_Dialog, null, 7);
            dialog.c0(fragmentManager, null);
        }
    }
}
