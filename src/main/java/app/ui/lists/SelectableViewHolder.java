/*
 * Item holder for selectable app list rows that adds expand and select behavior to BaseItemHolder.
 * A click on a row with an item selects and scrolls if the item is expanded; otherwise it expands
 * the item unless it is already selected. A long press on a row with an item selects and scrolls.
 * Both then fall through to the base handlers, and onLongClick always returns false.
 */
package app.ui.lists;

import android.view.View;

import app.adapters.ItemListAdapter;
import app.binding.BindingInflater;
import app.databinding.AppListItemBinding;
import app.holders.BaseItemHolder;

public final class SelectableViewHolder extends BaseItemHolder {

    public final AppListItemBinding binding;

    public SelectableViewHolder(View itemView, ItemListAdapter callback) {
        super(itemView, callback);
        this.binding = (AppListItemBinding) BindingInflater.bind(itemView);
    }

    @Override
    public final void onClick(View view) {
        handleClick(view);
    }

    @Override
    public final boolean onLongClick(View view) {
        handleLongClick(view);
        return false;
    }

    public final void selectAndScroll(int position) {
        // Collapse with false runs first, and only then is the view's position checked.
        adapter.collapse(position, false);

        View itemView = this.v;

        // 画面外にある場合はスクロールする
        if (itemView.getX() < 0.0F || itemView.getY() < 0.0F) {
            adapter.recyclerView.e0(position);
        }
    }

    public final void handleClick(View view) {
        int pos = getItemPosition();

        // A row whose item is null skips the expand logic but still reaches the base click
        // handler.
        if (adapter.getItem(pos) != null) {
            int startPos = getItemPosition();
            if (ItemListAdapter.isExpanded(adapter.getItem(startPos))) {
                selectAndScroll(startPos);
            } else {
                if (!adapter.isSelected(startPos)) {
                    adapter.expand(startPos, false);
                }
            }
        }

        super.onClick(view);
    }

    public final boolean handleLongClick(View view) {
        int pos = getItemPosition();

        boolean enabled = adapter.getItem(pos) != null;
        if (enabled) {
            selectAndScroll(pos);
        }

        super.onLongClick(view);
        return false;
    }

}
