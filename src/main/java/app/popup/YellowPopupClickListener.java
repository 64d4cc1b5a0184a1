/*
 * Handles clicks on SearchPopup's two buttons. Index 0 opens the call history on the left tab and
 * calls updatePosition, which on SearchPopup also calls e() on its disposables. Any other index
 * hands the popup to SearchPopup.openWebSearch, which ends without touching them.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.history.HistoriesIntentFactory;
import app.tabs.TabSide;
import b7.v0_2;

public final class YellowPopupClickListener implements View.OnClickListener {
    public final int index;
    public final SearchPopup popup;

    public YellowPopupClickListener(SearchPopup popup, int index) {
        this.index = index;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        SearchPopup popup = this.popup;
        switch (index) {
            case 0:
                v0_2.k("this$0", popup);
                Context launchContext = view.getContext();
                Context viewContext = view.getContext();
                v0_2.i("getContext(...)", viewContext);
                Intent historyIntent = HistoriesIntentFactory.create(viewContext, TabSide.Left);
                // NEW_TASK lets the history screen start from the view's context even when that
                // context is not an Activity.
                historyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchContext.startActivity(historyIntent);
                popup.updatePosition();
                break;
            default:
                SearchPopup.openWebSearch(popup);
                break;
        }
    }
}
