/*
 * Item holder that hands the view and ItemListAdapter to BaseItemHolder. It binds the existing
 * view to a ButtonBarBinding rather than inflating a new layout.
 */
package app.ui.lists;

import android.view.View;

import app.adapters.ItemListAdapter;
import app.binding.BindingInflater;
import app.databinding.ButtonBarBinding;
import app.holders.BaseItemHolder;

public final class ListItemViewHolder extends BaseItemHolder {

    public final ButtonBarBinding binding;

    public ListItemViewHolder(View itemView, ItemListAdapter callback) {
        super(itemView, callback);
        this.binding = (ButtonBarBinding) BindingInflater.bind(itemView);
    }

}
