/*
 * Click handler for the buttons of the Melrovik login purchase screen, picked by kind. Kinds 0 to
 * 2 reload products through the activity, and kinds 1 and 2 first log a purchase or restore tap
 * event. Any other kind logs an Aries login tap and launches AriesLoginActivity through the
 * activity's loginLauncher.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

import java.util.List;

import analytics.Analytics;
import app.helper.AppHelper;

public final class MelrovikLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final MelrovikLoginActivity activity;

    public MelrovikLoginClickListener(MelrovikLoginActivity melrovikLoginActivity, int i) {
        this.kind = i;
        this.activity = melrovikLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MelrovikLoginActivity activity = this.activity;
                List list = MelrovikLoginActivity.errorPriority;
                // Kind 0 reloads products without logging any analytics event.
                activity.loadProducts();
                break;
            case 1:
                List errorPriority = MelrovikLoginActivity.errorPriority;
                MelrovikLoginActivity activity2 = this.activity;
                Analytics analytics = Analytics.Tap_PurchaseDialog_Purcahse_Button;
                Bundle bundle = new Bundle();
                // The bundle carries the event's category, action and label. The event name itself
                // is a string literal that matches the constant's name and is not read from the
                // constant.
                AppHelper.putTypedValue(bundle, analytics.category, null);
                AppHelper.putTypedValue(bundle, analytics.action, null);
                AppHelper.putTypedValue(bundle, analytics.label, null);
                AppHelper.getAnalytics().logEvent("Tap_PurchaseDialog_Purcahse_Button", bundle);
                activity2.loadProducts();
                break;
            case 2:
                List list2 = MelrovikLoginActivity.errorPriority;
                MelrovikLoginActivity activity3 = this.activity;
                Analytics analytics2 = Analytics.Tap_PurchaseDialog_Restore_Button;
                Bundle bundle2 = new Bundle();
                AppHelper.putTypedValue(bundle2, analytics2.category, null);
                AppHelper.putTypedValue(bundle2, analytics2.action, null);
                AppHelper.putTypedValue(bundle2, analytics2.label, null);
                AppHelper.getAnalytics().logEvent("Tap_PurchaseDialog_Restore_Button", bundle2);
                // Restore calls the same loadProducts as purchase, so only the logged event
                // differs.
                activity3.loadProducts();
                break;
            default:
                List list3 = MelrovikLoginActivity.errorPriority;
                MelrovikLoginActivity activity4 = this.activity;
                Analytics.logDefaults(Analytics.Tap_PurchaseDialog_Aries_Login_Button, null, 7);
                Intent intent = new Intent(activity4, AriesLoginActivity.class);
                // The launched activity's result comes back through the callback registered with
                // loginLauncher.
                activity4.loginLauncher.launch(intent);
                break;
        }
    }
}
