package components;

import android.content.Intent;

import app.history.HistoryTab;

/** Reads the tab a history screen should open on from its intent (API 33 typed getter). */
public final class TabExtras {
    public static final String INITIAL_TAB = "INITIAL_TAB";

    private TabExtras() {
    }

    /** The HistoryTab under INITIAL_TAB, or null when it is missing or of another type. */
    public static Object getInitialTab(Intent intent) {
        return intent.getSerializableExtra(INITIAL_TAB, HistoryTab.class);
    }
}
