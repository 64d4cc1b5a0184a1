/*
 * Startup step for the runtime permissions listed in RequiredPermissions. If a do-not-ask flag is
 * stored, start opens the settings-guidance dialog through onFailure. If no permission group is
 * fully granted yet, it requests permissions directly. Otherwise it first shows an explanation
 * dialog whose button requests them. requestPermissions asks for one group per call. onSuccess
 * re-checks the permissions and either clears both do-not-ask flags and advances, or loops back to
 * onFailure or another request. The settings path stores a PermissionCheckRoutine in guideDialog,
 * which onSuccess and onFailure stop.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidutil.CompatUtils;
import analytics.Analytics;
import app.di.AppContextHolder;
import app.helper.AppHelper;
import app.permission.PermissionChecker;
import app.permission.PermissionGroup;
import app.permission.RequiredPermissions;
import app.routine.PermissionCheckRoutine;
import app.user.PreferenceKey;
import app.user.UserStatusManager;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionPresenter implements StartupTask, ActivityResultListener, PermissionGrantListener {
    public final StartupManager manager;
    public final PermissionChecker permissionRequester;
    public final UserStatusManager userStatus;
    /**
     * 1 is passed to startActivityForResult when PermissionSettingsRunnable opens the app-details
     * settings screen; runtime requests use 3720 instead.
     */
    public final int requestCode;
    public PermissionCheckRoutine guideDialog = null;
    /**
     * Starts FALSE and is only assigned TRUE, by onPermissionGranted; after that onActivityResult
     * returns without requesting again.
     */
    public Boolean permissionGranted = Boolean.FALSE;

    public PermissionPresenter(StartupManager startupManager, UserStatusManager userStatusManager) {
        this.manager = startupManager;
        this.permissionRequester = AppContextHolder.getPermissionChecker();
        this.userStatus = userStatusManager;
        this.requestCode = 1;
    }

    @Override // app.startup.ActivityResultListener
    public final void onActivityResult(int i, int i10, Intent intent) {
        CompatUtils.logDebug("onActivityResult called");
        if (this.permissionGranted.booleanValue()) {
            CompatUtils.logDebug("onSuccess called before onActivityResult");
            return;
        }
        StartupActivity startupActivity = (StartupActivity) this.manager;
        startupActivity.getClass();
        // Coming back from settings without the flag set re-runs the request, which calls
        // onSuccess when nothing is missing.
        requestPermissions(startupActivity);
    }

    @Override // app.startup.PermissionGrantListener
    public final void onPermissionGranted() {
        this.permissionGranted = Boolean.TRUE;
    }

    public final void requestPermissions(Activity activity) {
        PermissionGroup permissionGroup;
        CompatUtils.logDebug("requestPermissions called");
        ArrayList a10 = RequiredPermissions.permissions;
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) a10).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Any nonzero result from checkOpPermission puts the permission on the missing list.
            if (CompatUtils.checkOpPermission(activity, str) != 0) {
                arrayList.add(str);
            }
        }
        // With nothing missing, onSuccess runs; the size check below is then false, so no request
        // follows.
        if (arrayList.isEmpty()) {
            onSuccess();
        }
        // Each missing permission is looked up in PermissionGroup.values() in order. The first
        // group whose list contains it is requested in full with code 3720, and the method
        // returns, so one call asks for at most one group. Example: with missing [X, Y], where X
        // is in no group and Y is in group G, every permission of G is requested and nothing else.
        // If no group holds any missing permission, no request is made and neither onSuccess nor
        // onFailure is called.
        if (arrayList.size() >= 1) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str2 = (String) it2.next();
                PermissionGroup[] values = PermissionGroup.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        permissionGroup = null;
                        break;
                    }
                    permissionGroup = values[i];
                    if (((List) permissionGroup.permissions.v).contains(str2)) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (permissionGroup != null) {
                    String[] strArr = (String[]) ((List) permissionGroup.permissions.v).toArray(new String[0]);
                    activity.requestPermissions(strArr, 3720);
                    return;
                }
            }
        }
    }

    @Override // app.startup.StartupTask
    public final int getRequestCode() {
        return this.requestCode;
    }

    @Override // app.startup.StartupTask
    public final boolean isDone() {
        return this.permissionRequester.hasRequiredPermissions();
    }

    @Override // app.startup.StartupTask
    public final void onFailure() {
        CompatUtils.logDebug("fail");
        PermissionCheckRoutine routine = this.guideDialog;
        if (routine != null) {
            routine.stop();
            this.guideDialog = null;
        }
        StartupActivity startupActivity = (StartupActivity) this.manager;
        startupActivity.getClass();
        PermissionSettingsRunnable permissionSettingsRunnable = new PermissionSettingsRunnable(this, startupActivity, 0);
        // Builds the settings-guidance dialog from permission_guide_askselfset. Its goToSetting
        // view runs PermissionSettingsRunnable kind 0, which opens the app-details settings
        // screen, and then calls h() on the dialog.
        h.j_2 alertDialogBuilder = new h.j_2(new k.f_2(startupActivity, R.style.AlertDialog));
        alertDialogBuilder.d(false);
        View inflate = startupActivity.getLayoutInflater().inflate(R.layout.permission_guide_askselfset, null);
        alertDialogBuilder.k(inflate);
        h.k_2 c10 = alertDialogBuilder.c();
        inflate.findViewById(R.id.goToSetting).setOnClickListener(new DialogActionClickListener(permissionSettingsRunnable, c10, 0));
        c10.show();
        // Logs Screen_Setting_Permission, with the enum's category, action and label under its
        // name, each time this dialog is built.
        Analytics analytics = Analytics.Screen_Setting_Permission;
        Bundle bundle = new Bundle();
        AppHelper.putTypedValue(bundle, analytics.category, null);
        AppHelper.putTypedValue(bundle, analytics.action, null);
        AppHelper.putTypedValue(bundle, analytics.label, null);
        AppHelper.getAnalytics().a(analytics.name(), bundle);
    }

    @Override // app.startup.StartupTask
    public final void onSuccess() {
        CompatUtils.logDebug("licenseOk");
        PermissionCheckRoutine routine = this.guideDialog;
        if (routine != null) {
            routine.stop();
            this.guideDialog = null;
        }
        boolean c10 = this.permissionRequester.hasRequiredPermissions();
        StartupManager startupManager = this.manager;
        UserStatusManager userStatusManager = this.userStatus;
        // All required permissions are held, so both do-not-ask flags are written back to false
        // before moving to the next step.
        if (c10) {
            userStatusManager.getClass();
            PreferenceKey preferenceKey = PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN;
            com.google.firebase.messaging.t_2 t_2Var = userStatusManager.storage;
            t_2Var.d(preferenceKey, false);
            t_2Var.d(PreferenceKey.PERMISSION_CONTACTS_DO_NOT_ASK_AGAIN, false);
            ((StartupActivity) startupManager).runNextStep();
            return;
        }
        userStatusManager.getClass();
        PreferenceKey preferenceKey2 = PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN;
        com.google.firebase.messaging.t_2 t_2Var2 = userStatusManager.storage;
        boolean a10 = t_2Var2.a(preferenceKey2);
        PreferenceKey preferenceKey3 = PreferenceKey.PERMISSION_CONTACTS_DO_NOT_ASK_AGAIN;
        // Permissions are still missing. If either flag is set, the user is sent to the settings
        // guidance instead of another system prompt; with neither flag set, requestPermissions
        // runs again.
        if (a10 || t_2Var2.a(preferenceKey3)) {
            onFailure();
            return;
        }
        StartupActivity startupActivity = (StartupActivity) startupManager;
        startupActivity.getClass();
        requestPermissions(startupActivity);
    }

    @Override // app.startup.StartupTask
    public final void start() {
        CompatUtils.logDebug("start:start");
        StartupManager startupManager = this.manager;
        StartupActivity startupActivity = (StartupActivity) startupManager;
        startupActivity.getClass();
        UserStatusManager userStatusManager = this.userStatus;
        userStatusManager.getClass();
        PreferenceKey preferenceKey = PreferenceKey.PERMISSION_PHONE_DO_NOT_ASK_AGAIN;
        com.google.firebase.messaging.t_2 t_2Var = userStatusManager.storage;
        boolean a10 = t_2Var.a(preferenceKey);
        PreferenceKey preferenceKey2 = PreferenceKey.PERMISSION_CONTACTS_DO_NOT_ASK_AGAIN;
        // Either stored do-not-ask flag skips every prompt and goes straight to the
        // settings-guidance dialog.
        if (a10 || t_2Var.a(preferenceKey2)) {
            onFailure();
            return;
        }
        PermissionChecker permissionChecker = this.permissionRequester;
        permissionChecker.getClass();
        // A group counts as granted when it is non-empty and every permission in it is granted
        boolean anyGroupGranted = false;
        for (PermissionGroup group : PermissionGroup.values()) {
            List permissions = (List) group.permissions.v;
            // Empty groups are skipped so they cannot count as granted just by having nothing to
            // check.
            if (permissions.isEmpty()) {
                continue;
            }
            boolean allGranted = true;
            for (Object permission : permissions) {
                if (z.c_2.a(permissionChecker.context, (String) permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                anyGroupGranted = true;
                break;
            }
        }
        // No group is fully granted yet, so the system request runs at once, without the
        // explanation dialog.
        if (!anyGroupGranted) {
            requestPermissions(startupActivity);
            return;
        }
        // At least one group is fully granted, so an explanation dialog with the
        // runtime_permission_guide image comes first. Its goToPermission button runs
        // PermissionSettingsRunnable kind 1, which logs an event and calls requestPermissions, and
        // then calls h() on the dialog.
        Resources resources = AppContextHolder.appContext.getResources();
        ThreadLocal threadLocal = c0.o_2.a;
        Drawable a11 = c0.i_2.a(resources, R.drawable.runtime_permission_guide, null);
        PermissionSettingsRunnable permissionSettingsRunnable = new PermissionSettingsRunnable(this, startupActivity, 1);
        h.j_2 alertDialogBuilder = new h.j_2(new k.f_2(startupActivity, R.style.AlertDialog));
        View inflate = startupActivity.getLayoutInflater().inflate(R.layout.permission_guide, null);
        ((ImageView) inflate.findViewById(R.id.ContentView)).setImageDrawable(a11);
        alertDialogBuilder.k(inflate);
        alertDialogBuilder.d(false);
        h.k_2 c10 = alertDialogBuilder.c();
        ((Button) inflate.findViewById(R.id.goToPermission)).setOnClickListener(new DialogActionClickListener(permissionSettingsRunnable, c10, 1));
        c10.show();
        // Logs Screen_Request_Permission right after show() is called on the explanation dialog.
        Analytics analytics = Analytics.Screen_Request_Permission;
        Bundle bundle = new Bundle();
        AppHelper.putTypedValue(bundle, analytics.category, null);
        AppHelper.putTypedValue(bundle, analytics.action, null);
        AppHelper.putTypedValue(bundle, analytics.label, null);
        AppHelper.getAnalytics().a(analytics.name(), bundle);
    }
}
