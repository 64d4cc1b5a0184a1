/*
 * Page-change callback that recolours HistoryTabsFragment's tabs for the newly selected position
 * through updateTabColors.
 */
package app.history;

public final class TabPageChangeListener extends i2.i_2 {
    public final HistoryTabsFragment fragment;

    public TabPageChangeListener(HistoryTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(int position) {
        int i = HistoryTabsFragment.DEFAULT_TAB;
        fragment.updateTabColors(position);
    }
}
