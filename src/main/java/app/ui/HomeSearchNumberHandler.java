/*
 * Callback for a phone-number lookup from the home screen, built in two kinds: kind 0 receives a
 * PhoneEntry on success, and any other kind receives a Throwable on failure. Both log what they
 * got and open the search result dialog for the text the user typed. The failure path passes
 * category unknown and no name. Both kinds return Unit.
 */
package app.ui;

import android.text.Editable;

import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import applog.AppLog;
import functions.Function1;
import lambdas.Lambda;
import stdlib.Unit;

public final class HomeSearchNumberHandler extends Lambda implements Function1 {
    public final int kind;
    public final HomeActivity activity;
    public final Editable searchText;

    public HomeSearchNumberHandler(HomeActivity activity, Editable searchText, int i) {
        // Arity 1 for the Lambda base, matching the single argument invoke takes.
        super(1);
        this.kind = i;
        this.activity = activity;
        this.searchText = searchText;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        Editable searchText = this.searchText;
        switch (this.kind) {
            case 0:
                PhoneEntry phoneInfo = (PhoneEntry) object;
                AppLog.logDebug("search number result: " + phoneInfo.number.formatForDisplay());
                AppLog.logDebug("search number result: " + phoneInfo.name);
                AppLog.logDebug("search number result: " + phoneInfo.category);
                // The dialog shows the typed text as entered, not the formatted number from the
                // result.
                String searchNumberText = searchText.toString();
                NumberCategory category = phoneInfo.category;
                HomeActivity.showSearchResultDialog(homeActivity, searchNumberText, category, phoneInfo.name);
                break;
            default:
                // The argument is cast to Throwable, so this kind must be the error callback.
                AppLog.logDebug("Search number error: " + ((Throwable) object).getLocalizedMessage());
                HomeActivity.showSearchResultDialog(homeActivity, searchText.toString(), NumberCategory.unknown, null);
                break;
        }

        return unit;
    }
}
