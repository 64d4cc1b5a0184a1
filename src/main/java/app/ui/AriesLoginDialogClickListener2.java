/*
 * Handles a button click on one of the login activity's dialogs, with the variant given at
 * construction choosing the action; the dialog and the clicked button index are not used. Variants
 * 0 and 1 each log their own cancel event and then open the activity's cancel dialog. Any other
 * variant logs a Google Play event, opens the Play subscriptions page in a browser and finishes
 * the activity.
 */
package app.ui;

import android.content.DialogInterface;

import analytics.Analytics;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import app.logging.BrowserLauncher;

public final class AriesLoginDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 are the two cancel paths; every other value takes the Play store path.
     */
    public final int variant;
    public final AriesLoginActivity activity;

    public AriesLoginDialogClickListener2(AriesLoginActivity ariesLoginActivity, int i) {
        this.variant = i;
        this.activity = ariesLoginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                AriesLoginActivity ariesLoginActivity = this.activity;
                int i2 = AriesLoginActivity.companionCode;
                b7.v0_2.k("this$0", ariesLoginActivity);
                Analytics.log(Analytics.Aries_Login_MultiDeviceDialog_Cancel, null, 7);
                ariesLoginActivity.showCancelDialog();
                break;
            case 1:
                AriesLoginActivity ariesLoginActivity2 = this.activity;
                int i3 = AriesLoginActivity.companionCode;
                b7.v0_2.k("this$0", ariesLoginActivity2);
                Analytics.log(Analytics.Aries_Login_ExpiryShorterDialog_Cancel, null, 7);
                ariesLoginActivity2.showCancelDialog();
                break;
            default:
                AriesLoginActivity ariesLoginActivity3 = this.activity;
                int i4 = AriesLoginActivity.companionCode;
                b7.v0_2.k("this$0", ariesLoginActivity3);
                Analytics.log(Analytics.Aries_Login_DoubleBilling_To_GooglePlay, null, 7);
                BrowserLauncher.openUrl("https://play.google.com/store/account/subscriptions");
                // Finishing right after the browser launch removes the login activity, so going
                // back from the browser does not return to it.
                ariesLoginActivity3.finish();
                break;
        }
    }
}
