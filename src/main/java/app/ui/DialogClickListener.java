/*
 * One dialog-button listener serves several screens: the buttonId given at construction picks the
 * action in onClick, and the which argument from the dialog is never read. Branches log analytics
 * events, some open a Play Store account page through BrowserLauncher, and most dismiss the
 * dialog; cases 8, 11 and 12 leave it open.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPAgreementActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

import analytics.Analytics;
import app.analytics.EventLogger;
import app.helper.AppHelper;
import app.logging.BrowserLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 through 12 have their own cases; any other value only dismisses the dialog.
     */
    public final int buttonId;

    public DialogClickListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (buttonId) {
            // Cases 0 and 5 only dismiss, with no event logged.
            case 0:
                int i = AgreementUserDataUsageActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            // Case 1 opens the subscriptions page before dismissing; case 2 logs the continue
            // choice and only dismisses.
            case 1:
                int i2 = HomeActivity.initialIndex;
                Analytics.logEvent(Analytics.Home_DoubleBilling_To_GooglePlay, null, 7);
                BrowserLauncher.openUrl("https://play.google.com/store/account/subscriptions");
                dialog.dismiss();
                return;
            case 2:
                int i3 = HomeActivity.initialIndex;
                Analytics.logEvent(Analytics.Home_DoubleBilling_Continue, null, 7);
                dialog.dismiss();
                return;
            case 3:
                int i4 = HomeActivity.initialIndex;
                // The event goes out with a bundle whose three parameter entries are all set with
                // null values.
                Analytics reviewCloseEvent = Analytics.Home_User_Review_Dialog_Close_Tap;
                Bundle bundle = new Bundle();
                AppHelper.putTypedValue(bundle, reviewCloseEvent.firstParamKey, null);
                AppHelper.putTypedValue(bundle, reviewCloseEvent.secondParamKey, null);
                AppHelper.putTypedValue(bundle, reviewCloseEvent.thirdParamKey, null);
                AppHelper.getAnalytics().a("Home_User_Review_Dialog_Close_Tap", bundle);
                dialog.dismiss();
                return;
            case 4:
                int i5 = HomeActivity.initialIndex;
                Analytics.logEvent(Analytics.Home_Aries_LoginConfirmDialog_Cancel, null, 7);
                dialog.dismiss();
                return;
            case 5:
                int i6 = TPAgreementActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 6:
                List ERROR_PRIORITY = MelrovikLoginActivity.errorPriority;
                EventLogger.log(122);
                dialog.dismiss();
                return;
            // Case 7 dismisses before logging, the reverse of the order in cases 1 to 4.
            case 7:
                List ERROR_PRIORITY2 = MelrovikLoginActivity.errorPriority;
                dialog.dismiss();
                Analytics loginCloseEvent = Analytics.Close_Login_NeedLoginDialog;
                Bundle bundle2 = new Bundle();
                AppHelper.putTypedValue(bundle2, loginCloseEvent.firstParamKey, null);
                AppHelper.putTypedValue(bundle2, loginCloseEvent.secondParamKey, null);
                AppHelper.putTypedValue(bundle2, loginCloseEvent.thirdParamKey, null);
                AppHelper.getAnalytics().a("Close_Login_NeedLoginDialog", bundle2);
                return;
            // Case 8 opens the Play Store account page and logs the event but does not dismiss the
            // dialog itself.
            case 8:
                List ERROR_PRIORITY3 = MelrovikLoginActivity.errorPriority;
                BrowserLauncher.openUrl("https://play.google.com/store/account/");
                Analytics googleLoginEvent = Analytics.NeedLoginDialog_Login_Google;
                Bundle bundle3 = new Bundle();
                AppHelper.putTypedValue(bundle3, googleLoginEvent.firstParamKey, null);
                AppHelper.putTypedValue(bundle3, googleLoginEvent.secondParamKey, null);
                AppHelper.putTypedValue(bundle3, googleLoginEvent.thirdParamKey, null);
                AppHelper.getAnalytics().a("NeedLoginDialog_Login_Google", bundle3);
                return;
            case 9:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
            // Case 11 does nothing at all; case 12 opens the subscriptions page without logging or
            // dismissing.
            case 11:
                return;
            case 12:
                BrowserLauncher.openUrl("https://play.google.com/store/account/subscriptions");
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
