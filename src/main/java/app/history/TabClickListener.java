/*
 * Click handler that sets a call-direction filter on a TPHistoryFragment, chosen by the index
 * given at construction.
 */
package app.history;

import android.view.View;

import app.blocklist.CallDirectionFilter;

import com.melrovik.tobilaphone.mobile.android.fragment.TPHistoryFragment;

public final class TabClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each filter button needs its own listener.
     */
    public final int filterIndex;
    public final TPHistoryFragment fragment;

    public TabClickListener(TPHistoryFragment tPHistoryFragment, int i) {
        this.filterIndex = i;
        this.fragment = tPHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects all, 1 selects outgoing, and every other value, such as 2 or -1, falls through
        // to incoming.
        switch (this.filterIndex) {
            case 0:
                int i = TPHistoryFragment.NO_FLAGS;
                fragment.setFilter(CallDirectionFilter.all);
                return;
            case 1:
                int i2 = TPHistoryFragment.NO_FLAGS;
                fragment.setFilter(CallDirectionFilter.outgoing);
                return;
            default:
                int i3 = TPHistoryFragment.NO_FLAGS;
                fragment.setFilter(CallDirectionFilter.incoming);
                return;
        }
    }
}
