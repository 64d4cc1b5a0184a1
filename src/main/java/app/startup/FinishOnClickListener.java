/*
 * Dialog button handler that dismisses the dialog and then finishes the startup activity;
 * StartupPresenter attaches it as the exit button of its authentication dialogs.
 */
package app.startup;

import android.app.Activity;
import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final h.n_2 activity;

    public FinishOnClickListener(StartupActivity startupActivity, int i) {
        this.kind = i;
        this.activity = startupActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i10 = this.kind;
        Activity activity = this.activity;
        // Every kind takes the same path: dismiss first, then finish, so the dialog is closed
        // before the activity goes away.
        switch (i10) {
            case 0:
                dialogInterface.dismiss();
                activity.finish();
                return;
            default:
                dialogInterface.dismiss();
                activity.finish();
                return;
        }
    }
}
