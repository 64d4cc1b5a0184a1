/*
 * Failure callback for the login activity's scanning steps: variant 0 reports a failed scanner
 * install, and any other variant reports a failed QR code scan. Each branch logs its own analytics
 * event, writes the exception message to the error log and shows a long toast on the activity, and
 * neither branch moves the user to another screen.
 */
package app.ui;

import android.widget.Toast;

import analytics.Analytics;
import androidutil.CompatUtils;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

public final class AriesLoginFailureListener implements a5.f_2 {
    public final int variant;
    public final AriesLoginActivity activity;

    public AriesLoginFailureListener(AriesLoginActivity ariesLoginActivity, int i) {
        this.variant = i;
        this.activity = ariesLoginActivity;
    }

    @Override
    public final void n(Exception exc) {
        switch (this.variant) {
            case 0:
                AriesLoginActivity ariesLoginActivity = this.activity;
                int i = AriesLoginActivity.companionCode;
                b7.v0_2.k("this$0", ariesLoginActivity);
                b7.v0_2.k("e", exc);
                Analytics.log(Analytics.Aries_Login_Scan_Install_Failed, null, 7);
                // If the exception has no message, string concatenation writes the word null after
                // the prefix, e.g. "Scan install Error: null".
                CompatUtils.logError("Scan install Error: " + exc.getMessage());
                Toast.makeText(ariesLoginActivity, R.string.ScanInstallErrorToast, Toast.LENGTH_LONG).show();
                break;
            default:
                AriesLoginActivity ariesLoginActivity2 = this.activity;
                int i2 = AriesLoginActivity.companionCode;
                b7.v0_2.k("this$0", ariesLoginActivity2);
                b7.v0_2.k("e", exc);
                Analytics.log(Analytics.Aries_Login_Qr_Scan_Failed, null, 7);
                // Same pattern as the install branch, with a different prefix, analytics event and
                // toast text.
                CompatUtils.logError("QrCode scan Error: " + exc.getMessage());
                Toast.makeText(ariesLoginActivity2, R.string.QRCodeScanErrorToast, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
