/*
 * Button callback for the call redirection settings dialog. a runs openDefaultAppsSettings, which
 * branches on kind again. Kind 0 starts the system default apps settings screen for a result under
 * the task's request code. Any other kind sets the outgoing level to LOW, shows a toast and ends
 * the task through onSuccess. Both branches close the dialog.
 */
package app.startup;

import android.content.Intent;
import android.widget.Toast;

import app.calls.OutgoingLevel;
import app.di.CallRedirectionSettingDialog;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

// kind 0 opens the default apps settings, otherwise the outgoing check level is lowered.
public final class DefaultAppsSettingAction extends ze.i_2 implements ye.a_2 {

    public final int kind;

    public final CallRedirectionTask task;

    public final i1.z_2 activity;

    public final CallRedirectionSettingDialog dialog;

    public DefaultAppsSettingAction(CallRedirectionTask callRedirectionTask, StartupActivity startupActivity, CallRedirectionSettingDialog callRedirectionSettingDialog, int i) {
        super(0);
        this.kind = i;
        task = callRedirectionTask;
        activity = startupActivity;
        dialog = callRedirectionSettingDialog;
    }

    @Override
    public final Object a() {
        // Both branches make the same call, and the real choice happens inside on the same kind.
        switch (kind) {
            case 0:
                openDefaultAppsSettings();
                return le.i_2.a;
            default:
                openDefaultAppsSettings();
                return le.i_2.a;
        }
    }

    public final void openDefaultAppsSettings() {
        switch (kind) {
            case 0:
                task.stateStore.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                // Started with the task's request code, so the returning result can be matched to
                // the redirection step.
                activity.startActivityForResult(intent, task.requestCode);
                dialog.Z(false, false);
                return;
            default:
                // Lowering the outgoing level lets the step succeed without the role.
                task.callSettings.setOutgoingLevel(OutgoingLevel.LOW);
                Toast.makeText(activity, R.string.ToastSettingOutgoingLow, Toast.LENGTH_LONG).show();
                dialog.Z(false, false);
                // Runs after the dialog is closed, so the host moves on with the dialog already
                // gone.
                task.onSuccess();
                return;
        }
    }
}
