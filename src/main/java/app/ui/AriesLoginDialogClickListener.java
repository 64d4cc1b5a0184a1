/*
 * Dialog button handler for the Aries login screen, with three behaviors selected by kind, each
 * ending by dismissing the dialog. Kind 0 returns the stored license key to the caller as the
 * customerKey result extra and finishes the activity. Kind 1 logs an analytics event and starts a
 * login with the key through the view model. Any other kind logs a different event and starts a
 * background login with the key.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

import analytics.Analytics;

public final class AriesLoginDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AriesLoginActivity activity;
    public final String licenseKey;

    public AriesLoginDialogClickListener(AriesLoginActivity ariesLoginActivity, String str, int i) {
        this.kind = i;
        this.activity = ariesLoginActivity;
        this.licenseKey = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        AriesLoginActivity activity = this.activity;
        String licenseKey = this.licenseKey;
        switch (this.kind) {
            case 0:
                int c0 = AriesLoginActivity.initialIndex;
                Intent intent = new Intent();
                intent.putExtra("customerKey", licenseKey);
                // -1 is Activity.RESULT_OK, and the extra key matches the one
                // AriesLoginResultHandler reads from an OK result.
                activity.setResult(-1, intent);
                activity.finish();
                dialogInterface.dismiss();
                break;
            case 1:
                int c02 = AriesLoginActivity.initialIndex;
                Analytics.logDefaults(Analytics.Aries_Login_Expiry_Shorter_Dialog_Ok_Tap, null, 7);
                // login receives the activity as well as the key, while loginInBackground in the
                // default branch receives only the key.
                activity.getViewModel().login(activity, licenseKey);
                dialogInterface.dismiss();
                break;
            default:
                int c03 = AriesLoginActivity.initialIndex;
                Analytics.logDefaults(Analytics.Aries_Login_DoubleBilling_Continue, null, 7);
                activity.getViewModel().loginInBackground(licenseKey);
                dialogInterface.dismiss();
                break;
        }
    }
}
