package app.items;

import c2.a_2;

import app.adapters.ItemListAdapter;

import java.util.List;

/**
 * The expandable list adapter of the history screen, with the item helpers its consumers use:
 * items is the list of shown rows (the same list as currentItems).
 */
public abstract class BaseListItem extends ItemListAdapter {
    /** Told the number of rows after an update. */
    public interface ItemCountListener {
        void onItemCountChanged(int count);
    }

    public final List items = currentItems;
    public final a_2 logger = new a_2("FlexibleAdapter");

    /** The row's position, or -1 when it is not shown. */
    public int indexOfItem(Object item) {
        return item == null ? -1 : currentItems.indexOf(item);
    }

    /** The number of shown rows. */
    public int a() {
        return getItemCount();
    }

    /** Redraws the row at position with payload (null for a full rebind). */
    public void e(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    /** Tells the listeners waiting for updates how many rows are shown now. */
    public void d() {
        int count = getItemCount();
        for (Object listener : listeners) {
            if (listener instanceof ItemCountListener) {
                ((ItemCountListener) listener).onItemCountChanged(count);
            }
        }
    }

    /** Shows item: replaces the equal row if there is one, otherwise adds it at the end. */
    public void handleItem(Object item) {
        if (item == null) {
            return;
        }
        int position = indexOfItem(item);
        if (position >= 0) {
            items.set(position, item);
            e(position, null);
        } else {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
        d();
    }
}
