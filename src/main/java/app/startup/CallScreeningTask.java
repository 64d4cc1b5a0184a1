/*
 * Startup step that gets the app the call screening role. start shows an OS-request dialog whose
 * positive button runs a RoleRequestTask bound to this task, the activity and the dialog. The
 * result comes back to onActivityResult. That method cancels any running role watcher and ends the
 * step if the role is held or the guide dialog was already shown. Otherwise it starts a watcher
 * and shows a guide dialog whose button runs another RoleRequestTask. onSuccess and onFailure both
 * log, report whether the role is on, and advance the host.
 */
package app.startup;

import android.content.Intent;

import analytics.Analytics;
import app.di.AppContextHolder;
import app.di.CallScreeningGuideDialog;
import app.di.CallScreeningOsRequestDialog;
import app.role.RoleStatus;
import app.ui.RoleRequestTask;

import androidutil.CompatUtils;

import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import i1.r0_2;

import if_.f0_2;
import if_.n1_2;

import app.logging.qc_2;
import app.logging.s0_2;

public final class CallScreeningTask implements StartupTask, ActivityResultListener {

    public final StartupTaskManager startupTaskManager;
    public final int requestCode;

    public final RoleStatus stateStore;
    /**
     * Coroutine job that watches for role changes; it is null when no watcher is kept.
     */
    public n1_2 watchJob;
    /**
     * Set after the guide dialog step, so that a later result finishes the step instead of
     * repeating the dialog.
     */
    public boolean dialogShown;


    public CallScreeningTask(StartupTaskManager startupTaskManager) {
        v0_2.k("startupTaskManager", startupTaskManager);

        this.startupTaskManager = startupTaskManager;
        this.requestCode = 3722;
        this.stateStore = AppContextHolder.getRoleStatus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        StartupTaskManager s = this.startupTaskManager;
        StartupActivity activity = (StartupActivity) s;
        activity.getClass();
        CompatUtils.logDebug("onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        // The old watcher is handed to CallScreeningWatchJob for cancellation before the role is
        // checked again.
        if (watchJob != null) {
            s0_2.r(new CallScreeningWatchJob(this, null));
            CompatUtils.logDebug("watchChangeRoleJob canceled");
            watchJob = null;
        }
        // Holding the role after the OS request counts as success.
        if (this.stateStore.hasCallScreeningRole()) {
            onSuccess();
            return;
        }

        if (this.dialogShown) {
            onSuccess();
            return;
        }
        if (this.watchJob != null) {
            CompatUtils.logDebug("watchChangeRoleJob is already running");
        } else {
            activity.getClass();
            m1.q_2 scope = qc_2.f(activity);
            qf.e_2 defaultDispatcher = f0_2.a;
            CallScreeningRoleWatcher watcher = new CallScreeningRoleWatcher(this, null);

            // Runs the watcher in the activity's scope with nf.o_2.a as its context and keeps the
            // job for cancellation on the next result.
            watchJob = s0_2.o(scope, nf.o_2.a, watcher, 2);
        }

        String str = "showExplanationDialogForSetting";
        CompatUtils.logDebug(str);

        CallScreeningGuideDialog dialog = new CallScreeningGuideDialog();
        r0_2 fragmentManager = activity.p();
        v0_2.i("getSupportFragmentManager(...)", fragmentManager);
        // When the activity is finishing, the task goes to the back instead of showing the dialog,
        // but dialogShown is still set.
        if (activity.isFinishing()) {
            activity.moveTaskToBack(true);
        } else {
            // Uses the four-argument RoleRequestTask constructor with 3, unlike the three-argument
            // one in start.
            dialog.positiveAction = new RoleRequestTask(3, this, activity, dialog);
            Analytics.track(Analytics.Screen_CallScreening_Setting_Dialog, null, 7);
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
        // Unlike the redirection step, there is no settings check here: only holding the role
        // counts as done.
        return this.stateStore.hasCallScreeningRole();
    }

    /**
     * Same reporting as onSuccess, with an extra debug log; both move the host to its next step.
     */
    @Override
    public final void onFailure() {
        String str = "onFailure";
        CompatUtils.logDebug(str);

        Analytics status_callScreening_after_startup = Analytics.Status_CallScreening_After_Startup;

        RoleStatus store = this.stateStore;
        String state = store.hasCallScreeningRole() ? "on" : "off";


        Analytics.track(status_callScreening_after_startup, state, 6);

        StartupTaskManager s = this.startupTaskManager;
        ((StartupActivity) s).runNextStep();
    }

    @Override
    public final void onSuccess() {
        String str = "onSuccess";
        CompatUtils.logDebug(str);

        Analytics status_callScreening_after_startup = Analytics.Status_CallScreening_After_Startup;

        RoleStatus store = this.stateStore;
        String state = store.hasCallScreeningRole() ? "on" : "off";

        Analytics.track(status_callScreening_after_startup, state, 6);

        StartupTaskManager s = this.startupTaskManager;
        ((StartupActivity) s).runNextStep();
    }

    @Override
    public final void start() {

        String str = "start:start";
        CompatUtils.logDebug(str);
        StartupTaskManager s = this.startupTaskManager;
        StartupActivity activity = (StartupActivity) s;
        activity.getClass();
        str = "showExplanationDialogForModal";
        CompatUtils.logDebug(str);

        CallScreeningOsRequestDialog dialog = new CallScreeningOsRequestDialog();
        r0_2 fragmentManager = activity.p();
        v0_2.i("getSupportFragmentManager(...)", fragmentManager);
        if (activity.isFinishing()) {
            activity.moveTaskToBack(true);
        } else {
            dialog.positiveAction = new RoleRequestTask(activity, this, dialog);
            Analytics.track(Analytics.Screen_CallScreening_OSRequest_Dialog, null, 7);
            dialog.c0(fragmentManager, null);
        }
    }
}
