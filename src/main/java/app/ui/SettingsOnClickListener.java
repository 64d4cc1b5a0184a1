package app.ui;

import android.view.View;

import app.popup.AlertPopup;
import app.popup.DummyPopup;
import app.popup.PopupManager;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;

/**
 * On click, calls updatePosition on any current popup, then installs a fresh DummyPopup as
 * PopupManager.current and shows it (showPopup, then showWhenUnlocked, as PopupManager does). Finally it logs a "CallSettings" event with Popup set to
 * "dummy".
 */
public final class SettingsOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int settingsState = SettingsActivity.DEFAULT_VALUE;
        AlertPopup current = PopupManager.current;
        if (current != null) {
            current.updatePosition();
        }
        // Replace the current popup with a fresh dummy popup
        DummyPopup popupHandler = new DummyPopup();
        PopupManager.current = popupHandler;
        popupHandler.showPopup();
        // Reads PopupManager.current back after showPopup rather than using popupHandler, so
        // showWhenUnlocked runs on whatever is current at that point and is skipped when that is
        // null.
        AlertPopup shown = PopupManager.current;
        if (shown != null) {
            shown.showWhenUnlocked();
        }
        b3.b_2 analytics = b3.b_2.h();
        b3.k_2 event = new b3.k_2("CallSettings");
        event.l("Popup", "dummy");
        analytics.j(event);
        g9.a_2.p(33);
    }
}
