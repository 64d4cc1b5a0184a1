/*
 * Action run by the buttons of PermissionPresenter's two dialogs. Kind 0 logs
 * Initial_PermissionSelfSetting_Dialog, starts a PermissionCheckRoutine and opens this app's
 * details screen in system settings. Any other kind logs Initial_DescriptionPermission and hands
 * off to the presenter's requestPermissions.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import analytics.Analytics;
import app.helper.AppHelper;
import app.routine.PermissionCheckRoutine;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

public final class PermissionSettingsRunnable implements Runnable {
    public final int kind;
    public final PermissionPresenter presenter;
    public final Activity activity;

    public PermissionSettingsRunnable(PermissionPresenter permissionPresenter, StartupActivity startupActivity, int i) {
        this.kind = i;
        this.presenter = permissionPresenter;
        this.activity = startupActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        PermissionPresenter permissionPresenter = this.presenter;
        switch (i) {
            case 0:
                permissionPresenter.getClass();
                Analytics analytics = Analytics.Initial_PermissionSelfSetting_Dialog;
                Bundle bundle = new Bundle();
                AppHelper.putTypedValue(bundle, analytics.category, null);
                AppHelper.putTypedValue(bundle, analytics.action, null);
                AppHelper.putTypedValue(bundle, analytics.label, null);
                AppHelper.getAnalytics().a(analytics.name(), bundle);
                (permissionPresenter.guideDialog = new PermissionCheckRoutine(activity, 0)).start();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with this app's package name points the settings screen at
                // this app; the screen is started for a result with presenter.requestCode, which
                // is 1.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivityForResult(intent, permissionPresenter.requestCode);
                return;
            default:
                permissionPresenter.getClass();
                Analytics analytics3 = Analytics.Initial_DescriptionPermission;
                Bundle bundle3 = new Bundle();
                AppHelper.putTypedValue(bundle3, analytics3.category, null);
                AppHelper.putTypedValue(bundle3, analytics3.action, null);
                AppHelper.putTypedValue(bundle3, analytics3.label, null);
                AppHelper.getAnalytics().a(analytics3.name(), bundle3);
                // This path asks for one permission group per call, with request code 3720.
                permissionPresenter.requestPermissions(activity);
                return;
        }
    }
}
