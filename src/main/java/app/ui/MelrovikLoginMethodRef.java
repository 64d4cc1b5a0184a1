/*
 * Bound method reference whose variant picks the target: 0 shows the Google billing dialog on the
 * login activity, 1 records an event and hands a string to the activity's returnCustomerCode, and
 * 2 passes a Throwable to the c method of an if_.u0_2. The constructor gives ze.h_2 the bound
 * object, its class, a method name and a JVM descriptor. k casts its argument, sends variants 0
 * and 1 through call and variant 2 straight to the target, and always returns le.i_2.a.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import analytics.Analytics;
import com.appsflyer.AppsFlyerLib;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;
import app.analytics.EventLogger;
import analytics.AnalyticsHelper;

import java.util.Arrays;
import java.util.List;

// Method reference to showGoogleBillingDialog (0), establishGooglePurchase (1) or invoke (2).
public final class MelrovikLoginMethodRef extends ze.h_2 implements ye.l_2 {
    public final int variant;

    public MelrovikLoginMethodRef(int i, Object obj) {
        // Variant 2 binds to if_.u0_2, and the others bind to MelrovikLoginActivity. The method name
        // and descriptor given for each variant must stay in step with what k and call do for that
        // variant.
        super(1, obj, i == 2 ? if_.u0_2.class : MelrovikLoginActivity.class, i == 1 ? "establishGooglePurchase" : i == 2 ? "invoke" : "showGoogleBillingDialog", i == 1 ? "establishGooglePurchase(Ljava/lang/String;)V" : i == 2 ? "invoke(Ljava/lang/Throwable;)V" : "showGoogleBillingDialog(Ljava/lang/String;)V");
        this.variant = i;
    }

    /**
     * Only variant 0 has its own branch; every other variant reaching call takes the default,
     * which records an EventLogger event before calling returnCustomerCode.
     */
    public final void call(String str) {
        switch (this.variant) {
            case 0:
                b7.v0_2.k("p0", str);
                Object[] objArr = new Object[1];
                MelrovikLoginActivity melrovikLoginActivity = (MelrovikLoginActivity) this.w;
                List list = MelrovikLoginActivity.errorPriority;
                melrovikLoginActivity.getClass();
                // The purchase event carries requestParams as they are at this moment, e.g. the
                // revenue, currency and content type that MelrovikLoginPurchaseHandler variant 3
                // puts there if it ran first.
                AppsFlyerLib.getInstance().logEvent(melrovikLoginActivity, "af_purchase", melrovikLoginActivity.requestParams);
                AlertDialog.Builder title = new AlertDialog.Builder(melrovikLoginActivity).setTitle(melrovikLoginActivity.getString(R.string.GoogleBillingPopupTitle));
                String string = melrovikLoginActivity.getString(R.string.GoogleBillingPopupMsg);
                b7.v0_2.i("getString(...)", string);
                objArr[0] = melrovikLoginActivity.getString(R.string.AppName);
                // The popup message is a format string whose single argument is the app name,
                // passed to String.format as a one-element array.
                String message = String.format(string, Arrays.copyOf(objArr, 1));
                b7.v0_2.i("format(...)", message);
                // setCancelable(false) stops the back key from closing the dialog, so the close
                // button, whose listener receives the same string, is the way to leave it.
                title.setMessage(message).setNegativeButton(R.string.DialogCloseButton, new ErrorDialogClickListener2(melrovikLoginActivity, 1, str)).setCancelable(false).show();
                // The Show_Login_GoogleBillingDialog event is built by hand: each of the event's
                // three parameter names goes into the bundle with a null value before the bundle
                // is passed to the analytics object.
                Analytics event = Analytics.Show_Login_GoogleBillingDialog;
                Bundle bundle = new Bundle();
                AnalyticsHelper.putParam(bundle, event.firstParam, null);
                AnalyticsHelper.putParam(bundle, event.secondParam, null);
                AnalyticsHelper.putParam(bundle, event.thirdParam, null);
                AnalyticsHelper.getAnalytics().a("Show_Login_GoogleBillingDialog", bundle);
                break;
            default:
                b7.v0_2.k("p0", str);
                MelrovikLoginActivity melrovikLoginActivity2 = (MelrovikLoginActivity) this.w;
                List list2 = MelrovikLoginActivity.errorPriority;
                melrovikLoginActivity2.getClass();
                EventLogger.record(124);
                melrovikLoginActivity2.returnCustomerCode(str);
                break;
        }
    }

    @Override
    public final Object k(Object obj) {
        le.i_2 unit = le.i_2.a;
        switch (this.variant) {
            case 0:
                call((String) obj);
                return unit;
            case 1:
                call((String) obj);
                return unit;
            default:
                // The casts here and in the two cases above throw ClassCastException if a variant
                // gets the wrong argument type, e.g. a String given to variant 2.
                Throwable th = (Throwable) obj;
                ((if_.u0_2) this.w).c(th);
                return unit;
        }
    }
}
