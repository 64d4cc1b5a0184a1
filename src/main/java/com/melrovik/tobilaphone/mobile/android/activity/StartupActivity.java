/*
 * Runs a fixed list of startup steps one at a time, in array order. onCreate sets up the component
 * holder, builds the 17-step array from the injected-looking fields, counts the launch and starts
 * the first step that does not ask to be skipped. stepIndex marks the current step. Activity
 * results are stored in onActivityResult and delivered in onPostResume only to a current step with
 * the matching request code. Permission results are handled only when the current step is a
 * PermissionPresenter.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import h.m_2;
import h.n_2;
import h.x_2;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsHelper;

import app.messaging.CompositeHelper;

import app.feedback.BlackListUpdater;

import checks.UpdateCheckStep;

import app.devicereg.ApiKeyProvider;

import junkcall.JunkCallRepository;

import androidutil.CompatUtils;

import m1.u0_2;

import prompts.PermissionPromptStep;

import app.logging.l_2;

import result.ActivityResultRecord;

import settings.PreferenceStore;

import app.startup.ActivityResultListener;
import app.startup.CallRedirectionTask;
import app.startup.CallScreeningTask;
import app.startup.LicenseStartup;
import app.startup.OverlayPermissionPresenter;
import app.startup.PermissionPresenter;
import app.startup.StartupFlowStep;
import startup.StartupHost;
import app.startup.StartupPresenter;
import app.startup.StartupTask;

import startup.StartupPrefs;

import status.ApiClient;

import user.UserStatusKey;
import app.user.UserStatusManager;

import xc.i_2;

import zc.b_2;

public class StartupActivity extends n_2 implements StartupHost, b_2 {
    public i_2 componentHelper;
    /**
     * Volatile so the double-checked creation in d and initComponent publishes the manager fully
     * to other threads.
     */
    public volatile xc.b_2 componentManager;
    public StartupTask[] steps;
    public ActivityResultRecord pendingResult;
    public AnalyticsHelper startupHelper;
    public ApiKeyProvider configRepository;
    public UserStatusManager permissionStore;
    public ApiClient applicationStatus;
    public PreferenceStore redirectionSettings;
    public JunkCallRepository junkRepository;
    public BlackListUpdater startupRecord;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Starts at -1 so the first runNextStep moves it to 0; getCurrentStep indexes steps with it.
     */
    public int stepIndex;

    public StartupActivity() {
        l(new m_2(this, 11));
        stepIndex = -1;
    }

    /**
     * Lazily creates the component manager under componentLock, with a second null check inside
     * the lock so concurrent callers create only one instance.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new xc.b_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final u0_2 m() {
        return l_2.l(this, super.m());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled in onPostResume once the activity is running again
        pendingResult = new ActivityResultRecord(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Component setup and super.onCreate run first, before the steps are built from
        // permissionStore, applicationStatus and the other fields.
        initComponent(savedInstanceState);
        CompatUtils.logDebug("start");
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "startupScreen", null);

        startupHelper = new AnalyticsHelper(this);

        // Array order is run order; runNextStep walks it by index, and both result callbacks act
        // on whichever step stepIndex points at.
        steps = new StartupTask[]{
                new ig.i_2(this, 18, permissionStore),
                new StartupFlowStep(this, permissionStore),
                new StartupFlowStep(this, 6, 1),
                new StartupFlowStep(this, 3, 0),
                new UpdateCheckStep(this, applicationStatus),
                new t4_2((StartupHost) this),
                new PermissionPresenter(this, permissionStore),
                new CallScreeningTask(this),
                new OverlayPermissionPresenter(this),
                new CallRedirectionTask(this, redirectionSettings),
                new StartupPresenter(this, permissionStore, configRepository),
                new LicenseStartup(this, permissionStore, configRepository),
                new PermissionPromptStep((StartupHost) this),
                new x_2(27, this),
                new CompositeHelper(this, junkRepository),
                new UpdateCheckStep(this, applicationStatus, startupRecord),
                new androidx.recyclerview.widget.c0_2(this),
        };

        // The launch is counted before the first step starts.
        new StartupPrefs(permissionStore).countLaunch();
        runNextStep();
    }

    @Override
    public final void onDestroy() {
        // releaseComponent calls super.onDestroy itself, so no separate super call is made here.
        this.releaseComponent();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // No stored result means nothing to deliver on this resume.
        ActivityResultRecord pendingResult = this.pendingResult;
        if (pendingResult == null) {
            return;
        }

        // A result for another step than the current one is rejected
        if (pendingResult.requestCode != this.getCurrentStep().getRequestCode()) {
            CompatUtils.logDebug("invalid access");
            this.pendingResult = null;
            this.finish();
            return;
        }

        // A matching request code on a step that cannot take results is treated as that step's
        // failure.
        if (!(getCurrentStep() instanceof ActivityResultListener)) {
            CompatUtils.logDebug("error");
            this.pendingResult = null;
            getCurrentStep().onFailure();
            return;
        }

        ActivityResultListener listener = (ActivityResultListener) this.getCurrentStep();
        ActivityResultRecord result = this.pendingResult;
        listener.onActivityResult(result.requestCode, result.resultCode, (Intent) result.data);
        this.pendingResult = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Pairs permissions with grantResults by index; any nonzero result (PERMISSION_GRANTED is
        // 0) counts as denied.
        HashMap<String, Integer> results = new HashMap<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int index = 0; index < permissions.length; ++index) {
            String permission = permissions[index];
            int grantResult = grantResults[index];
            results.put(permission, grantResult);
            if (grantResult != 0) {
                denied.add(permission);
            }
        }

        // The step type is checked before the request code, so a permission result while another
        // step is current always throws AssertionError.
        if (!(getCurrentStep() instanceof PermissionPresenter)) {
            throw new AssertionError("Must implements ResultChecker");
        }

        StartupTask task = getCurrentStep();
        // Any other request code fails the current step without inspecting the results.
        if (requestCode != 3720) {
            task.onFailure();
            return;
        }

        PermissionPresenter presenter = (PermissionPresenter) task;
        CompatUtils.logDebug("checkResult called");

        // An interrupted request delivers empty arrays and counts as a cancellation.
        if (grantResults.length == 0) {
            presenter.onFailure();
            return;
        }

        // If Android will show a rationale for any requested permission, granted ones included,
        // the presenter starts again to ask anew.
        if (!denied.isEmpty()) {
            Activity activity = (StartupActivity) presenter.manager;
            boolean showRationale = false;
            for (String permission : results.keySet()) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    showRationale = true;
                    break;
                }
            }
            if (showRationale) {
                presenter.start();
                return;
            }

            // No rationale for any permission leads here: PERMISSION_PHONE_DO_NOT_ASK_AGAIN is
            // stored as true and the step fails. Example: one permission denied and rationale
            // false for all gives this path.
            UserStatusManager userStatus = presenter.userStatus;
            UserStatusKey key = UserStatusKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN;
            userStatus.storage.putBoolean(key, true);
            presenter.onFailure();
            return;
        }
        presenter.onSuccess();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException while stepIndex is still -1 or once it passes the last
     * step.
     */
    public final StartupTask getCurrentStep() {
        return this.steps[this.stepIndex];
    }

    public final void initComponent(Bundle bundle) {
        super.onCreate(bundle);

        // Component setup runs only when the Application implements b_2; otherwise componentHelper
        // stays null.
        if (this.getApplication() instanceof b_2) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new xc.b_2(this);
                    }
                }
            }

            this.componentHelper = this.componentManager.b();

            if (this.componentHelper.a()) {
                this.componentHelper.a = this.a();
            }
        }
    }

    /**
     * super.onDestroy runs before helper.a is cleared; the null check covers activities whose
     * Application skipped component setup.
     */
    public final void releaseComponent() {
        super.onDestroy();
        i_2 helper = this.componentHelper;
        if (helper != null) {
            helper.a = null;
        }
    }

    /**
     * Advances at least once per call and starts the first step whose shouldSkip is false.
     * Example: at index 2 with steps 3 and 4 skipping, step 5 starts. If every remaining step
     * skips, the index runs past the end and getCurrentStep throws.
     */
    public final void runNextStep() {
        while (true) {
            stepIndex++;
            if (getCurrentStep().shouldSkip()) {
                CompatUtils.logDebug("Skipped: " + getCurrentStep().toString());
                continue;
            }
            CompatUtils.logDebug("Run: " + getCurrentStep().toString());
            getCurrentStep().start();
            return;
        }
    }
}
