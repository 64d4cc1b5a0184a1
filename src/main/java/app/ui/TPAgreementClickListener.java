/*
 * Handles both buttons on the terms agreement screen, with the variant choosing which one. Variant
 * 0 logs agreement, sets result -1, schedules the app-update, call-screening and call-redirection
 * check workers and finishes. Any other variant only shows a confirmation dialog. There, the
 * positive button's GenericDialogClickListener variant 1 logs a disagree tap and closes the task,
 * and the negative button gets DialogClickListener(5).
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import analytics.Analytics;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.TPAgreementActivity;
import com.melrovik.tobilaphone.mobile.android.background.AppUpdateCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.CallRedirectionCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.CallScreeningCheckWorker;

public final class TPAgreementClickListener implements View.OnClickListener {
    public final int variant;
    public final TPAgreementActivity activity;

    public TPAgreementClickListener(TPAgreementActivity tPAgreementActivity, int i) {
        this.variant = i;
        this.activity = tPAgreementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = TPAgreementActivity.DEFAULT_VALUE;
                TPAgreementActivity tPAgreementActivity = this.activity;
                tPAgreementActivity.getClass();
                Analytics.Tap_Agree_And_Start.send();
                // -1 equals Activity.RESULT_OK and is set before finish, so the caller sees
                // acceptance.
                tPAgreementActivity.setResult(-1);
                // The three workers are scheduled only on this accept path, with the activity as
                // the context.
                AppUpdateCheckWorker.Companion.schedule(tPAgreementActivity);
                CallScreeningCheckWorker.Companion.schedule(tPAgreementActivity);
                CallRedirectionCheckWorker.Companion.schedule(tPAgreementActivity);
                tPAgreementActivity.finish();
                return;
            default:
                int i2 = TPAgreementActivity.DEFAULT_VALUE;
                TPAgreementActivity tPAgreementActivity2 = this.activity;
                tPAgreementActivity2.getClass();
                // Declining happens only if the user confirms with the dialog's positive button.
                new AlertDialog.Builder(tPAgreementActivity2).setTitle(R.string.AgreementNotAcceptTitle).setMessage(R.string.AgreementNotAcceptMessage).setPositiveButton(R.string.PopupKillApp, new GenericDialogClickListener(1, tPAgreementActivity2)).setNegativeButton(R.string.PopupBackButton, new DialogClickListener(5)).create().show();
                return;
        }
    }
}
