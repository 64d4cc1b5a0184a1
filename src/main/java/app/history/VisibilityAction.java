package app.history;

import android.view.View;

import com.melrovik.tobilaphone.mobile.android.fragment.TPHistoryFragment;

import app.history.AppDetailsInfo;

/**
 * Switches the progress, empty and list views of the fragment's binding. accept ignores its
 * argument. Modes other than 1 in accept and 2 in run apply their change unconditionally.
 */
public final class VisibilityAction implements td.b_2, td.a_2 {
    public final int mode;
    public final TPHistoryFragment fragment;

    public VisibilityAction(TPHistoryFragment tPHistoryFragment, int i) {
        this.mode = i;
        this.fragment = tPHistoryFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        TPHistoryFragment fragment = this.fragment;
        AppDetailsInfo appDetailsContainer = (AppDetailsInfo) obj;
        switch (i) {
            case 1:
                // The list is shown only if it is GONE (8). An INVISIBLE list is left as it is.
                if (fragment.binding.historyList.getVisibility() == View.GONE) {
                    fragment.binding.historyList.setVisibility(View.VISIBLE);
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                fragment.binding.historyList.setVisibility(View.VISIBLE);
                fragment.binding.progressView.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void run() {
        int i = this.mode;
        TPHistoryFragment fragment = this.fragment;
        switch (i) {
            case 2:
                // The empty text appears only while the list is still visible, so a view that was
                // already settled is not overwritten.
                if (fragment.binding.historyList.getVisibility() == View.VISIBLE) {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    fragment.binding.historyList.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
                fragment.binding.progressView.setVisibility(View.GONE);
                return;
        }
    }
}
