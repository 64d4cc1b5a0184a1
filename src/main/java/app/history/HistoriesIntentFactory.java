/*
 * Builds an explicit intent that opens HistoriesActivity and carries the tab to show first as an
 * extra.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import app.tabs.TabSide;

import com.melrovik.tobilaphone.mobile.android.activity.HistoriesActivity;

/**
 * Builds the intent that opens the history screen on a given tab.
 */
public final class HistoriesIntentFactory {
    public static final String EXTRA_INITIAL_TAB = "INITIAL_TAB";

    private HistoriesIntentFactory() {
    }

    public static Intent create(Context context, TabSide side) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (side == null) {
            throw new NullPointerException("side");
        }
        Intent intent = new Intent(context, HistoriesActivity.class);
        // HistoryTab is looked up by the side's constant name, so each TabSide a caller passes
        // needs a HistoryTab of exactly the same name.
        intent.putExtra(EXTRA_INITIAL_TAB, HistoryTab.valueOf(side.name()));
        return intent;
    }
}
