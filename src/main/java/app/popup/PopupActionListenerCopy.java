/*
 * Reacts to popup button clicks with the same two actions as PopupActionListener. Index 0 searches
 * the web for the popup's number, logs analytics and calls updatePosition. Any other index opens
 * the call history on the left tab and then calls updatePosition.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.analytics.EventLogger;
import app.di.AppContextHolder;
import app.history.HistoriesIntentFactory;
import app.logging.CoroutineLauncher;
import app.messaging.CompositeHelper;
import app.number.PhoneEntry;
import app.tabs.TabSide;
import b3.k_2;
import b3.t_2;
import b7.v0_2;

public final class PopupActionListenerCopy implements View.OnClickListener {
    public final int index;

    public final CallPopup popup;

    public PopupActionListenerCopy(CallPopup popup, int index) {
        this.index = index;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (index){
            case 0:
                CallPopup popup = this.popup;
                v0_2.k("this$0", popup);
                // The cast assumes the popup was built from a CompositeHelper, that is, with kinds
                // 0 to 4.
                CompositeHelper entry = (CompositeHelper)popup.source;
                String phone = ((PhoneEntry)entry.primary).number.toDisplayFormat();
                v0_2.i("toDisplayFormat(...)", phone);
                Intent searchIntent = new Intent("android.intent.action.WEB_SEARCH");
                // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK.
                searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                searchIntent.putExtra("query", phone);
                Context context = AppContextHolder.application;
                // A missing web-search handler makes startActivity throw. The catch shows a toast
                // and logs the error, and execution continues to the analytics.
                try {
                    context.startActivity(searchIntent);
                } catch (Exception e) {
                    Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
                    CoroutineLauncher.d("web application is not found. " + e);
                }

                b3.b_2 analytics = b3.b_2.h();
                t_2 eventName = new t_2();
                String number = ((PhoneEntry)entry.primary).number.toDisplayFormat();
                eventName.c.h("query", number);
                eventName.l("From", "Red Popup");
                analytics.l(eventName);

                k_2 popupEvent = new k_2("Popup");
                popupEvent.l("Closed by", "Red Search");
                b3.b_2.h().j(popupEvent);
                EventLogger.log(71);
                ((CallPopup)popup).updatePosition();
                break;
            default:
                CallPopup updateEntry = this.popup;
                v0_2.k("this$0", updateEntry);
                Context launchContext = view.getContext();
                Context viewContext = view.getContext();
                v0_2.i("getContext(...)", viewContext);
                // Opens the history screen on its left tab.
                Intent historyIntent = HistoriesIntentFactory.create(viewContext, TabSide.Left);
                historyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchContext.startActivity(historyIntent);
                updateEntry.updatePosition();
                break;
        }
    }
}
