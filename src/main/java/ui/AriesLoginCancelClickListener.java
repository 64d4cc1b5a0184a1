package ui;

import android.content.DialogInterface;

import analytics.Analytics;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

/**
 * Cancel button of the Aries login dialogs: kind 0 the multi-device dialog, any other kind the
 * shorter-expiry dialog. The tap is logged, the dialog closed and the user told the login was
 * cancelled.
 */
public final class AriesLoginCancelClickListener implements DialogInterface.OnClickListener {
    public final AriesLoginActivity activity;
    public final int kind;

    public AriesLoginCancelClickListener(AriesLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Analytics.log(kind == 0 ? Analytics.Aries_Login_MultiDeviceDialog_Cancel
                : Analytics.Aries_Login_ExpiryShorterDialog_Cancel, null, 7);
        dialog.dismiss();
        activity.showCancelDialog();
    }
}
