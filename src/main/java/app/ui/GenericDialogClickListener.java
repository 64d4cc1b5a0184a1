/*
 * One dialog listener whose variant picks the action and whose target is cast to the type that
 * action expects. A mismatched variant and target fails with ClassCastException at click time.
 * Cases 0 and 1 log a disagree tap and close the whole task. Cases 2, 5 and default finish an
 * activity, 3 opens the app's store listing and 4 forwards to a SuccessListener.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import analytics.Analytics;

import app.di.AppContextHolder;
import app.logging.AppConfigHolder;
import app.logging.CoroutineLauncher;
import app.startup.LicenseStartup;

import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPAgreementActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPAppReportActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;

import config.AppConfig;

import listeners.SuccessListener;

public final class GenericDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public GenericDialogClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                AgreementUserDataUsageActivity agreementUserDataUsageActivity = (AgreementUserDataUsageActivity) this.target;
                int i2 = AgreementUserDataUsageActivity.DEFAULT_VALUE;
                agreementUserDataUsageActivity.getClass();
                Analytics.Tap_Disagree_Terms.send();
                // finishAndRemoveTask also removes the task from recents, unlike finish.
                agreementUserDataUsageActivity.finishAndRemoveTask();
                return;
            case 1:
                TPAgreementActivity tPAgreementActivity = (TPAgreementActivity) this.target;
                int i3 = TPAgreementActivity.DEFAULT_VALUE;
                tPAgreementActivity.getClass();
                Analytics.Tap_Disagree_Terms.send();
                tPAgreementActivity.finishAndRemoveTask();
                return;
            case 2:
                TPAppReportActivity tPAppReportActivity = (TPAppReportActivity) this.target;
                int i4 = TPAppReportActivity.NO_FLAGS;
                v0_2.k("this$0", tPAppReportActivity);
                tPAppReportActivity.finish();
                return;
            case 3:
                TPSplashActivity tPSplashActivity = (TPSplashActivity) this.target;
                int i5 = TPSplashActivity.FLAGS;
                v0_2.k("this$0", tPSplashActivity);
                v0_2.k("dialog", dialogInterface);
                AppConfig config = AppConfigHolder.config;
                if (config == null) {
                    // AppConfigHolder.config must be set before this button can be pressed.
                    // Otherwise the click ends in an exception and nothing opens.
                    v0_2.G("config");
                    throw null;
                }
                // The listing is built from the configured applicationId, not from the running
                // context's package.
                String str = "https://play.google.com/store/apps/details?id=" + config.applicationId;
                v0_2.k("uriString", str);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                // started from the application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Limits the intent to the store app's package. If no activity there handles it,
                // startActivity throws and the catch below handles it.
                intent.setPackage("com.android.vending");
                Context context = AppContextHolder.context;
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
                    CoroutineLauncher.log("web application is not found. " + e);
                }
                // Runs whether or not the store opened.
                dialogInterface.dismiss();
                tPSplashActivity.finish();
                return;
            case 4:
                ((SuccessListener) this.target).onSuccess();
                return;
            case 5:
                LicenseStartup licenseStartup = (LicenseStartup) this.target;
                v0_2.k("this$0", licenseStartup);
                // Finishes the activity held by the LicenseStartup. The cast requires it to be a
                // StartupActivity.
                Activity startupActivity = (StartupActivity) licenseStartup.activity;
                startupActivity.getClass();
                startupActivity.finish();
                return;
            default:
                // The target must be an Activity. The dialog is dismissed before the activity
                // finishes.
                Activity activity = (Activity) this.target;
                dialogInterface.dismiss();
                activity.finish();
                return;
        }
    }
}
