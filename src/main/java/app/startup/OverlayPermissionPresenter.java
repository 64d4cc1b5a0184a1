/*
 * Startup step that keeps asking for the overlay-drawing permission until it is granted. start
 * shows OverlayPermissionGuideDialog, or moves the task to the back if the activity is finishing.
 * When a result returns, onActivityResult checks canDrawOverlays and either advances or calls
 * onFailure, which calls start again, so the guide reappears until the permission is on.
 * onPermissionGranted sets a flag that makes later onActivityResult calls return early.
 */
package app.startup;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidutil.CompatUtils;
import app.analytics.EventLogger;
import app.di.AppContextHolder;
import app.di.OverlayPermissionGuideDialog;
import app.events.StoreTask;
import app.permission.PermissionChecker;
import app.routine.PermissionCheckRoutine;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import i1.r0_2;

import java.util.Objects;

public final class OverlayPermissionPresenter implements StartupTask, ActivityResultListener, Handler.Callback, PermissionGrantListener {
    public final StartupManager manager;
    public final PermissionChecker permissionRequester;
    public PermissionCheckRoutine guideDialog = null;
    /**
     * Starts FALSE and is only ever assigned TRUE; once onPermissionGranted runs, every later
     * onActivityResult returns early.
     */
    public Boolean permissionGranted = Boolean.FALSE;

    public OverlayPermissionPresenter(StartupManager startupManager) {
        this.manager = startupManager;
        this.permissionRequester = AppContextHolder.getPermissionChecker();
    }

    @Override // app.startup.ActivityResultListener
    public final void onActivityResult(int i, int i10, Intent intent) {
        if (this.permissionGranted.booleanValue()) {
            CompatUtils.logDebug("onSuccess called before onActivityResult");
            return;
        }
        if (this.permissionRequester.canDrawOverlays()) {
            // The "Setting_Overlay" event is logged only when the permission is found granted
            // after the result returns.
            new EventLogger(Objects.requireNonNull((StartupActivity) this.manager)).logEvent("Setting_Overlay");
            onSuccess();
            return;
        }
        onFailure();
    }

    @Override // app.startup.PermissionGrantListener
    public final void onPermissionGranted() {
        this.permissionGranted = Boolean.TRUE;
    }

    @Override // app.startup.StartupTask
    public final int getRequestCode() {
        return 3721;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // message.obj must be a Boolean: true advances to the next startup step and false restarts
        // through onFailure. A null or non-Boolean obj throws while casting or unboxing, and every
        // handled message returns true.
        if (((Boolean) message.obj).booleanValue()) {
            ((StartupActivity) this.manager).runNextStep();
            return true;
        }
        onFailure();
        return true;
    }

    @Override // app.startup.StartupTask
    public final boolean isDone() {
        return this.permissionRequester.canDrawOverlays();
    }

    @Override // app.startup.StartupTask
    public final void onFailure() {
        // Stops and drops any stored guide routine before start() shows the guide again.
        if (this.guideDialog != null) {
            CompatUtils.logDebug("tpCheckPermissionRoutine stop called");
            this.guideDialog.stop();
            this.guideDialog = null;
        }
        start();
    }

    @Override // app.startup.StartupTask
    public final void onSuccess() {
        if (this.guideDialog != null) {
            CompatUtils.logDebug("tpCheckPermissionRoutine stop called");
            this.guideDialog.stop();
            this.guideDialog = null;
        }
        ((StartupActivity) this.manager).runNextStep();
    }

    @Override // app.startup.StartupTask
    public final void start() {
        OverlayPermissionGuideDialog overlayPermissionGuideDialog = new OverlayPermissionGuideDialog();
        StartupActivity startupActivity = (StartupActivity) this.manager;
        startupActivity.getClass();
        r0_2 p = startupActivity.p();
        // A finishing activity gets no dialog; the task is sent to the back and the step stops
        // here.
        if (startupActivity.isFinishing()) {
            startupActivity.moveTaskToBack(true);
            return;
        }
        overlayPermissionGuideDialog.overlayBinding = new StoreTask(13, this, startupActivity, overlayPermissionGuideDialog);
        overlayPermissionGuideDialog.c0(p, null);
    }
}
