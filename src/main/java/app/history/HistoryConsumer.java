/*
 * Callback that applies one AppDetailsInfo to a TourPageViewHolder. Mode 0 replaces the matching
 * item in place, and any other mode hands the item to handleItem.
 */
package app.history;

import com.melrovik.tobilaphone.mobile.android.fragment.TPHistoryFragment;

import app.history.AppDetailsInfo;

import app.ui.lists.TourPageViewHolder;

public final class HistoryConsumer implements td.b_2 {
    public final int mode;
    public final TourPageViewHolder viewModel;

    public HistoryConsumer(TourPageViewHolder tourPageViewHolder, int i) {
        this.mode = i;
        this.viewModel = tourPageViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        TourPageViewHolder viewModel = this.viewModel;
        AppDetailsInfo appDetailsContainer = (AppDetailsInfo) obj;
        switch (i) {
            case 0:
                int i2 = TPHistoryFragment.NO_FLAGS;
                int indexOf = viewModel.indexOfItem(appDetailsContainer);
                c2.a_2 logger = viewModel.logger;
                if (appDetailsContainer == null) {
                    logger.getClass();
                } else {
                    int i3 = viewModel.a();
                    // Only an index inside [0, a()) is written. For example, indexOf -1 (not
                    // found), or 5 when there are 5 items, skips both the set and the e
                    // notification.
                    if (indexOf >= 0 && indexOf < i3) {
                        viewModel.items.set(indexOf, appDetailsContainer);
                        logger.getClass();
                        viewModel.e(indexOf, null);
                    } else {
                        logger.getClass();
                    }
                }
                // Runs for mode 0 whether the item was null, replaced or skipped.
                viewModel.d();
                return;
            default:
                viewModel.handleItem(appDetailsContainer);
                return;
        }
    }
}
