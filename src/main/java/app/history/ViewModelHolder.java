/*
 * Holds a single TourPageViewHolder reference and has no behaviour of its own.
 */
package app.history;

import app.ui.lists.TourPageViewHolder;

public final class ViewModelHolder {
    public final TourPageViewHolder viewModel;

    public ViewModelHolder(TourPageViewHolder viewModel) {
        this.viewModel = viewModel;
    }

}
