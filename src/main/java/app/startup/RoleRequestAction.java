/*
 * Button callback for the call redirection OS-request dialog. The constructor used fixes kind:
 * activity first sets 0, task first sets 1. Kind 0 asks RoleManager for a role request intent and
 * starts it for a result. Kind 1 sets the outgoing level to LOW, shows a toast and ends the task
 * through onSuccess. Both kinds close the dialog.
 */
package app.startup;

import android.app.role.RoleManager;
import android.widget.Toast;

import app.calls.OutgoingLevel;
import app.di.CallRedirectionOsRequestDialog;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

// kind 0 asks the OS for the call redirection role, otherwise the outgoing check level is lowered.
public final class RoleRequestAction extends ze.i_2 implements ye.a_2 {

    public final int kind;
    public final CallRedirectionTask task;
    public final i1.z_2 activity;
    public final CallRedirectionOsRequestDialog dialog;

    public RoleRequestAction(StartupActivity startupActivity, CallRedirectionTask callRedirectionTask, CallRedirectionOsRequestDialog callRedirectionOsRequestDialog) {
        super(0);
        kind = 0;
        activity = startupActivity;
        task = callRedirectionTask;
        dialog = callRedirectionOsRequestDialog;
    }

    public RoleRequestAction(CallRedirectionTask callRedirectionTask, StartupActivity startupActivity, CallRedirectionOsRequestDialog callRedirectionOsRequestDialog) {
        super(0);
        kind = 1;
        task = callRedirectionTask;
        activity = startupActivity;
        dialog = callRedirectionOsRequestDialog;
    }

    @Override
    public final Object a() {
        // Both branches make the same call; launchRoleRequest branches on kind itself.
        switch (kind) {
            case 0:
                launchRoleRequest();
                return le.i_2.a;
            default:
                launchRoleRequest();
                return le.i_2.a;
        }
    }

    public final void launchRoleRequest() {
        int requestCode;
        switch (kind) {
            case 0:
                requestCode = task.requestCode;
                // The request goes out under the task's code 3723, the value CallRedirectionTask
                // returns from getRequestCode. RoleManager, fetched by class, exists only from
                // Android 10.
                activity.startActivityForResult(((RoleManager) activity.getSystemService(RoleManager.class)).createRequestRoleIntent("android.app.role.CALL_REDIRECTION"), requestCode);
                dialog.Z(false, false);
                return;
            default:
                // Ends the step without the role after the outgoing level has been lowered.
                task.callSettings.setOutgoingLevel(OutgoingLevel.LOW);
                Toast.makeText(activity, R.string.ToastSettingOutgoingLow, Toast.LENGTH_LONG).show();
                dialog.Z(false, false);
                task.onSuccess();
                return;
        }
    }
}
