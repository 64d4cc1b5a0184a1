/*
 * Serves both buttons on the user-data agreement screen, with the variant choosing which one.
 * Variant 0 accepts: it sends a tracker event and an analytics event, sets result -1 and finishes
 * the activity. Any other variant only opens a confirmation dialog. In that dialog, the positive
 * button's GenericDialogClickListener variant 0 logs a disagree tap and closes the task, and the
 * negative button gets DialogClickListener(0).
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import analytics.Analytics;

import androidutil.AppsFlyerAction;
import androidutil.AppsFlyerTracker;

import com.appsflyer.AppsFlyerLib;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;

public final class AgreementUserDataClickListener implements View.OnClickListener {
    public final int variant;
    public final AgreementUserDataUsageActivity activity;

    public AgreementUserDataClickListener(AgreementUserDataUsageActivity agreementUserDataUsageActivity, int i) {
        this.variant = i;
        this.activity = agreementUserDataUsageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = AgreementUserDataUsageActivity.NO_FLAGS;
                AgreementUserDataUsageActivity agreementUserDataUsageActivity = this.activity;
                agreementUserDataUsageActivity.getClass();
                AppsFlyerLib appsFlyerLib = AppsFlyerTracker.appsFlyerLib;
                // Both events are sent before the result is set and the activity finishes.
                AppsFlyerTracker.handleAction(agreementUserDataUsageActivity, AppsFlyerAction.AgreeTerm, null);
                Analytics.Tap_Agreement_userDataContract.send();
                // -1 equals Activity.RESULT_OK, so the launching screen sees acceptance.
                agreementUserDataUsageActivity.setResult(-1);
                agreementUserDataUsageActivity.finish();
                return;
            default:
                int i2 = AgreementUserDataUsageActivity.NO_FLAGS;
                AgreementUserDataUsageActivity agreementUserDataUsageActivity2 = this.activity;
                agreementUserDataUsageActivity2.getClass();
                // Declining does not happen here. It happens only if the user confirms with the
                // dialog's positive button.
                new AlertDialog.Builder(agreementUserDataUsageActivity2).setTitle(R.string.AgreementUserDataNotAcceptTitle).setMessage(R.string.AgreementNotAcceptMessage).setPositiveButton(R.string.PopupKillApp, new GenericDialogClickListener(0, agreementUserDataUsageActivity2)).setNegativeButton(R.string.PopupBackButton, new DialogClickListener(0)).create().show();
                return;
        }
    }
}
