/*
 * Shows the yellow popup for a number that needs a lookup, and starts that lookup as soon as it is
 * constructed. The subscription is kept in disposables. The updatePosition override calls e() on
 * disposables after the base call, so leaving through the history button or through PopupManager
 * goes through both. The web-search button instead goes to openWebSearch, which ends with
 * dismissWithoutDisposing and never touches disposables. The title is the entry's name, with no
 * fallback when it is empty.
 */
package app.popup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.analytics.EventLogger;
import app.di.AppContextHolder;
import app.init.CallbackLambda;
import app.license.ListenerAdapter;
import app.logging.CoroutineLauncher;
import app.messaging.CompositeHelper;
import app.number.PhoneEntry;
import app.search.NumberSearchTask;
import app.store.ViewTagHelper;
import b3.k_2;
import b3.t_2;
import b7.v0_2;
import com.melrovik.tobilaphone.mobile.android.R;
import ie.e_2;
import pd.p_2;
import app.logging.r7_2;
import app.disposable.a_2;
import xd.c_2;

public final class SearchPopup extends AlertPopup {
    /**
     * When true, prepareViews leaves the left button as it is instead of binding the search action
     * again.
     */
    public boolean searched;
    public final CompositeHelper entry;
    public final a_2 disposables;

    /**
     * The constructor starts the lookup itself, before PopupManager.show calls showPopup.
     */
    public SearchPopup(CompositeHelper entry, ViewTagHelper blacklist) {
        super(PopupContext.application);
        Application application = PopupContext.application;
        v0_2.k("context", application);
        this.entry = entry;
        this.disposables = new a_2(0);
        PhoneEntry phone = (PhoneEntry) entry.primary;
        v0_2.k("numberInfo", phone);
        // Runs the number lookup; the subscription is disposed when the popup is dismissed.
        p_2 single = r7_2.b(new NumberSearchTask(blacklist, phone, null))
                .d(e_2.b);
        // Success goes through the callback bound to this popup; errors only reach CompatUtils.printDebug.
        CallbackLambda callback = new CallbackLambda(11, this);
        ListenerAdapter onSuccess = new ListenerAdapter(23, callback);
        ErrorLogReference onError = ErrorLogReference.INSTANCE;
        ListenerAdapter errorHandler = new ListenerAdapter(24, onError);

        // One observer carries both handlers. It is added to disposables right after subscribing,
        // the container that updatePosition calls e() on.
        c_2 disposable = new c_2(onSuccess, 0, errorHandler);
        single.b(disposable);
        this.disposables.a(disposable);
    }

    /**
     * YellowPopupClickListener calls this for any index but 0. It follows PopupActionListener's
     * search path, with the same toast fallback and analytics, but reads this popup's entry field.
     */
    public static void openWebSearch(SearchPopup popup) {
        v0_2.k("this$0", popup);
        CompositeHelper entry = popup.entry;
        String phone = ((PhoneEntry) entry.primary).number.toDisplayFormat();
        v0_2.i("toDisplayFormat(...)", phone);
        Intent searchIntent = new Intent("android.intent.action.WEB_SEARCH");
        searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        searchIntent.putExtra("query", phone);
        Context context = AppContextHolder.application;
        try {
            context.startActivity(searchIntent);
        } catch (Exception e) {
            Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
            CoroutineLauncher.d("web application is not found. " + e);
        }

        b3.b_2 analytics = b3.b_2.h();
        t_2 eventName = new t_2();
        String number = ((PhoneEntry) entry.primary).number.toDisplayFormat();
        eventName.c.h("query", number);
        eventName.l("From", "Red Popup");
        analytics.l(eventName);

        k_2 popupEvent = new k_2("Popup");
        popupEvent.l("Closed by", "Red Search");
        b3.b_2.h().j(popupEvent);

        EventLogger.log(71);
        // Ends without calling e() on disposables, unlike updatePosition.
        popup.dismissWithoutDisposing();
    }

    /**
     * Runs the base call first, then disposables.e(). PopupManager.show and dismissCurrent reach
     * this override through their AlertPopup reference.
     */
    @Override
    public final void updatePosition() {
        super.updatePosition();
        this.disposables.e();
    }

    @Override
    public final int getPosition() {
        return R.color.YellowAlert;
    }

    @Override
    public final int getBackgroundColorId() {
        return R.drawable.popup_exit_yellow;
    }

    @Override
    public final String getTitle() {
        // The name is returned as is; unlike CallPopup kind 0, an empty name gives an empty title.
        String name = ((PhoneEntry) entry.primary).name;
        v0_2.i("getName(...)", name);
        return name;
    }

    @Override
    public final int getIconResource() {
        return R.drawable.popup_yellow_alert;
    }

    @Override
    public final int getExitIconResource() {
        return R.drawable.popup_yellow_alert;
    }

    @Override
    public final void prepareViews() {
        // In YellowPopupClickListener, index 1 runs the web search and index 0 opens the history
        // screen.
        if (!searched) {
            leftButton.setText(R.string.PopupSearchButton);
            leftButton.setTextColor(a0.b_2.a(context, R.color.TPAppAccent));
            leftButton.setOnClickListener(new YellowPopupClickListener(this, 1));
        }
        rightButton.setText(R.string.PopupShowCallOnAppButton);
        rightButton.setTextColor(a0.b_2.a(context, R.color.TPAppAccent));
        rightButton.setOnClickListener(new YellowPopupClickListener(this, 0));

    }

    // Dismisses through the base class only, leaving the subscriptions untouched.
    private void dismissWithoutDisposing() {
        super.updatePosition();
    }
}
