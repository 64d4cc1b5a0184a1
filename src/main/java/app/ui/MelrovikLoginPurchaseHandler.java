/*
 * Callbacks for the login activity's billing flow; k casts the argument and picks one of three
 * handlers by variant. Variants 0 and 6 pass a Purchase to handlePurchase and return its ae.i_2
 * result; 1, 3 and 8 take a String; 2, 4, 5, 7, 9 and every value outside 0 to 9 take a Throwable.
 * The String handlers either confirm a restored purchase and pass the string to returnCustomerCode
 * (1) or store the string as the status text, post an update to the monthly purchase button and
 * rerun the SIM and error-dialog checks (3 and 8). Variant 3 also fills the AppsFlyer purchase
 * parameters. The Throwable handlers either show the network error dialog or set the error to
 * NO_LOGIN_GOOGLEPLAY and hide the monthly purchase view. Every handler changes fields of the one
 * activity it holds, so what one callback sets, such as currentError or requestParams, is what
 * later calls on that activity see.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidutil.CompatUtils;
import com.android.billingclient.api.Purchase;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;
import app.analytics.EventLogger;
import app.runtime.TaskRunner;
import state.LoginError;

import java.util.HashMap;
import java.util.List;

// Purchase, result and error callbacks of MelrovikLoginActivity; variant selects the behaviour.
public final class MelrovikLoginPurchaseHandler extends ze.i_2 implements ye.l_2 {
    public final int variant;
    public final MelrovikLoginActivity activity;

    public MelrovikLoginPurchaseHandler(MelrovikLoginActivity melrovikLoginActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = melrovikLoginActivity;
    }

    /**
     * Both branches are identical, so the purchase goes to handlePurchase unchanged whatever the
     * variant.
     */
    public final ae.i_2 onPurchase(Purchase purchase) {
        int i = this.variant;
        MelrovikLoginActivity melrovikLoginActivity = this.activity;
        switch (i) {
            case 0:
                b7.v0_2.k("it", purchase);
                List list = MelrovikLoginActivity.errorPriority;
                return melrovikLoginActivity.handlePurchase(purchase);
            default:
                b7.v0_2.k("it", purchase);
                List list2 = MelrovikLoginActivity.errorPriority;
                return melrovikLoginActivity.handlePurchase(purchase);
        }
    }

    public final void onResult(String str) {
        int i = this.variant;
        MelrovikLoginActivity melrovikLoginActivity = this.activity;
        switch (i) {
            // Variant 1 closes the progress dialog only if it is showing, then records an event,
            // shows a toast and hands the string to returnCustomerCode.
            case 1:
                Dialog dialog = melrovikLoginActivity.processDialog;
                // processDialog must be set before this callback runs; otherwise b7.v0_2.G is
                // called and a NullPointerException is thrown before anything else happens.
                if (dialog == null) {
                    b7.v0_2.G("processDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog dialog2 = melrovikLoginActivity.processDialog;
                    if (dialog2 == null) {
                        b7.v0_2.G("processDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }
                b7.v0_2.h(str);
                EventLogger.record(123);
                // The toast text is written in the code, not taken from resources, so it shows in
                // Japanese whatever the device language.
                Toast.makeText(melrovikLoginActivity, "購入情報を復元しました。", Toast.LENGTH_LONG).show();
                melrovikLoginActivity.returnCustomerCode(str);
                return;
            case 3:
                b7.v0_2.k("it", str);
                // These are the parameters that MelrovikLoginMethodRef variant 0 sends with the
                // af_purchase event.
                melrovikLoginActivity.requestParams.put("af_revenue", str);
                HashMap hashMap = melrovikLoginActivity.requestParams;
                // Currency and content type are fixed values, so only af_revenue changes between
                // calls, and each call overwrites the same three keys.
                hashMap.put("af_currency", "JPY");
                hashMap.put("af_content_type", "tobilaphone_monthly_subs");
                View findViewById = melrovikLoginActivity.findViewById(R.id.buttonPurchaseMonthlyBody);
                b7.v0_2.i("findViewById(...)", findViewById);
                TextView textView = (TextView) findViewById;
                // statusText is assigned before the post; the posted TaskRunner runs later on the
                // view's message queue, after this method has returned.
                melrovikLoginActivity.statusText = str;
                textView.post(new TaskRunner(textView, 25, melrovikLoginActivity));
                // The error is reset to NO_ERROR before the same two static calls that variants 4
                // and 9 make after setting NO_LOGIN_GOOGLEPLAY.
                melrovikLoginActivity.currentError = LoginError.NO_ERROR;
                MelrovikLoginActivity.checkSimState(melrovikLoginActivity);
                MelrovikLoginActivity.showErrorDialog(melrovikLoginActivity);
                return;
            // Reached from k only by variant 8: the same steps as variant 3 without the AppsFlyer
            // parameters, and in addition the monthly purchase view is made visible.
            default:
                b7.v0_2.k("it", str);
                List list = MelrovikLoginActivity.errorPriority;
                View findViewById2 = melrovikLoginActivity.findViewById(R.id.buttonPurchaseMonthlyBody);
                b7.v0_2.i("findViewById(...)", findViewById2);
                TextView textView2 = (TextView) findViewById2;
                melrovikLoginActivity.statusText = str;
                textView2.post(new TaskRunner(textView2, 25, melrovikLoginActivity));
                melrovikLoginActivity.currentError = LoginError.NO_ERROR;
                MelrovikLoginActivity.checkSimState(melrovikLoginActivity);
                MelrovikLoginActivity.showErrorDialog(melrovikLoginActivity);
                View view2 = melrovikLoginActivity.monthlyPurchaseView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                b7.v0_2.G("buttonPurchaseMonthly");
                throw null;
        }
    }

    public final void onError(Throwable th) {
        int i = this.variant;
        MelrovikLoginActivity melrovikLoginActivity = this.activity;
        switch (i) {
            // Variants 2, 5 and 7 all log the message, record an event and show the network error
            // dialog; only 2 first closes the progress dialog if it is showing.
            case 2:
                Dialog dialog = melrovikLoginActivity.processDialog;
                if (dialog == null) {
                    b7.v0_2.G("processDialog");
                    throw null;
                }
                if (dialog.isShowing()) {
                    Dialog dialog2 = melrovikLoginActivity.processDialog;
                    if (dialog2 == null) {
                        b7.v0_2.G("processDialog");
                        throw null;
                    }
                    dialog2.dismiss();
                }
                // A throwable with no message logs as "ERROR: null".
                CompatUtils.logDebug("ERROR: " + th.getMessage());
                EventLogger.record(125);
                MelrovikLoginActivity.showNetworkErrorDialog(melrovikLoginActivity);
                return;
            case 4:
                b7.v0_2.k("it", th);
                // Whatever the throwable is, this branch treats it as a missing Google Play login,
                // and its message is not logged.
                melrovikLoginActivity.currentError = LoginError.NO_LOGIN_GOOGLEPLAY;
                MelrovikLoginActivity.checkSimState(melrovikLoginActivity);
                MelrovikLoginActivity.showErrorDialog(melrovikLoginActivity);
                View view = melrovikLoginActivity.monthlyPurchaseView;
                if (view != null) {
                    // Invisible, the button keeps its layout space while hidden.
                    view.setVisibility(View.INVISIBLE);
                    return;
                }
                b7.v0_2.G("buttonPurchaseMonthly");
                throw null;
            case 5:
                CompatUtils.logDebug("ERROR: " + th.getMessage());
                EventLogger.record(125);
                MelrovikLoginActivity.showNetworkErrorDialog(melrovikLoginActivity);
                return;
            case 7:
                CompatUtils.logDebug("ERROR: " + th.getMessage());
                EventLogger.record(125);
                MelrovikLoginActivity.showNetworkErrorDialog(melrovikLoginActivity);
                return;
            case 9:
                b7.v0_2.k("it", th);
                melrovikLoginActivity.currentError = LoginError.NO_LOGIN_GOOGLEPLAY;
                MelrovikLoginActivity.checkSimState(melrovikLoginActivity);
                MelrovikLoginActivity.showErrorDialog(melrovikLoginActivity);
                View view2 = melrovikLoginActivity.monthlyPurchaseView;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                    return;
                }
                b7.v0_2.G("buttonPurchaseMonthly");
                throw null;
            // Reached from k by any value outside 0 to 9; it logs the bare message and shows the
            // network error dialog without recording an EventLogger event.
            default:
                b7.v0_2.k("throwable", th);
                CompatUtils.logDebug(th.getMessage());
                MelrovikLoginActivity.showNetworkErrorDialog(melrovikLoginActivity);
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        le.i_2 unit = le.i_2.a;
        switch (this.variant) {
            case 0:
                // Only variants 0 and 6 return something other than le.i_2.a, namely the ae.i_2
                // result of handlePurchase.
                return onPurchase((Purchase) obj);
            case 1:
                onResult((String) obj);
                return unit;
            case 2:
                onError((Throwable) obj);
                return unit;
            case 3:
                onResult((String) obj);
                return unit;
            case 4:
                onError((Throwable) obj);
                return unit;
            case 5:
                onError((Throwable) obj);
                return unit;
            case 6:
                return onPurchase((Purchase) obj);
            case 7:
                onError((Throwable) obj);
                return unit;
            case 8:
                onResult((String) obj);
                return unit;
            case 9:
                onError((Throwable) obj);
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }
}
