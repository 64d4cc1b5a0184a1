/*
 * Opens a web search for a phone number from the home screen's search dialog. It logs an analytics
 * event, then starts SearchWebActivity with the number URL-encoded as UTF-8 under an extra whose
 * key comes from a string resource. Finally it launches a coroutine on the home activity's scope
 * that runs DelayedHostFinish with the dialog.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SearchWebActivity;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import analytics.Analytics;
import app.helper.AppHelper;
import app.logging.CommonUtils2;
import app.logging.CoroutineLauncher;
import search.SearchDialog;

public final class SearchPhoneNumberClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final String phoneNumber;
    public final SearchDialog dialog;

    public SearchPhoneNumberClickListener(HomeActivity homeActivity, String phoneNumber, SearchDialog dialog) {
        super();
        this.homeActivity = homeActivity;
        this.phoneNumber = phoneNumber;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // URLEncoder.encode with a charset name declares UnsupportedEncodingException. The catch
        // rethrows any throwable unchanged through sneakyThrow, so onClick needs no throws clause.
        try {
            int initialIndex = HomeActivity.initialIndex;
            Analytics analytics = Analytics.Search_Phone_Number_Search_Web;
            Bundle bundle = new Bundle();
            AppHelper.putTypedValue(bundle, analytics.category, null);
            AppHelper.putTypedValue(bundle, analytics.action, null);
            AppHelper.putTypedValue(bundle, analytics.label, null);
            AppHelper.getAnalytics().logEvent("Search_Phone_Number_Search_Web", bundle);
            Intent intent = new Intent(homeActivity, SearchWebActivity.class);
            String name = StandardCharsets.UTF_8.name();
            // The extra key is a resource string, so the receiver must read it with the same
            // resource. The value is form-encoded, so "+1 555" becomes "%2B1+555".
            intent.putExtra(homeActivity.getString(R.string.SearchPhoneNumber), URLEncoder.encode(phoneNumber, name));
            homeActivity.startActivity(intent);
            // Launched only after startActivity returns, so the web screen has been started before
            // the dialog is finished.
            CoroutineLauncher.launch(CommonUtils2.getOrCreateScope(homeActivity), null, new DelayedHostFinish(dialog, null), 3);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
