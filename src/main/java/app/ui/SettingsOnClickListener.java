package app.ui;

import android.view.View;

import app.popup.AlertPopup;
import app.popup.DummyPopup;
import app.popup.PopupManager;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;

/**
 * On click, calls updatePosition on any current popup, then installs a fresh DummyPopup as
 * PopupManager.current and shows it. Finally it logs a "CallSettings" event with Popup set to
 * "dummy".
 */
public final class SettingsOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int settingsState = SettingsActivity.settingsState;
        AlertPopup current = PopupManager.current;
        if (current != null) {
            current.updatePosition();
        }
        // Replace the current popup with a fresh dummy popup
        DummyPopup popupHandler = new DummyPopup();
        PopupManager.current = popupHandler;
        popupHandler.setUp();
        // Reads PopupManager.current back after setUp rather than using popupHandler, so show runs
        // on whatever is current at that point and is skipped when that is null.
        AlertPopup shown = PopupManager.current;
        if (shown != null) {
            shown.show();
        }
        b3.b_2 analytics = b3.b_2.h();
        b3.k_2 event = new b3.k_2("CallSettings");
        event.l("Popup", "dummy");
        analytics.j(event);
        g9.a_2.p(33);
    }
}
