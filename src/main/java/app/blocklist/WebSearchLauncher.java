/*
 * Starts the system web search for the number of the first HistoryItemState in an AppDetailsInfo.
 * It also holds error and loading flags that both start false.
 */
package app.blocklist;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.di.AppContextHolder;
import app.history.AppDetailsInfo;
import app.history.HistoryItemState;

import binding.BooleanObservable;

import app.logging.CoroutineLauncher;

public final class WebSearchLauncher {
    public final Context context;
    public final BooleanObservable errorState = new BooleanObservable(false);
    public final BooleanObservable loadingState = new BooleanObservable(false);

    public WebSearchLauncher(Context context) {
        this.context = context;
    }

    public static void launchWebSearch(AppDetailsInfo appDetailsInfo) {
        // Uses the display format of the first item's number as the query, so the items must not
        // be empty.
        String keyword = ((HistoryItemState) appDetailsInfo.items.get(0)).entry.number.formatForDisplay();
        Intent intent = new Intent("android.intent.action.WEB_SEARCH");
        // NEW_TASK lets the application context start the activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", keyword);
        Context context = AppContextHolder.context;
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
            CoroutineLauncher.log("web application is not found. " + e);
        }
    }
}
