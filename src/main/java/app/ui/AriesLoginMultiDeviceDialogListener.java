/*
 * Confirms the multi-device dialog on the Aries login screen. After logging the tap it either
 * shows the short-expiry dialog or logs in directly with the license key, depending on the flag
 * fixed at construction, and in both cases it dismisses the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

import analytics.Analytics;

public final class AriesLoginMultiDeviceDialogListener implements DialogInterface.OnClickListener {
    public final boolean useDirectPurchase;
    public final AriesLoginActivity activity;
    public final String licenseKey;

    public AriesLoginMultiDeviceDialogListener(boolean z, AriesLoginActivity ariesLoginActivity, String str) {
        this.useDirectPurchase = z;
        this.activity = ariesLoginActivity;
        this.licenseKey = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        int c0 = AriesLoginActivity.initialIndex;
        AriesLoginActivity activity = this.activity;
        String licenseKey = this.licenseKey;
        Analytics.logDefaults(Analytics.Aries_Login_Multi_Device_Dialog_Ok_Tap, null, 7);
        // True sends the key to showShortExpiryDialog instead of logging in here, and false logs
        // in right away with the same key.
        if (this.useDirectPurchase) {
            activity.showShortExpiryDialog(licenseKey);
        } else {
            activity.getViewModel().login(activity, licenseKey);
        }

        // Runs on both paths, after the chosen action has been started.
        dialogInterface.dismiss();
    }
}
