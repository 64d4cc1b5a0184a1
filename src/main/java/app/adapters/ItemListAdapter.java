package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandableAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * An expandable list adapter whose rows can be selected and clicked. recyclerView is the list it
 * is attached to, seen as something that can scroll to a row (e0).
 */
public class ItemListAdapter extends ExpandableAdapter {
    /** Scrolls the attached list so the row at position is shown. */
    public interface ScrollTarget {
        void e0(int position);
    }

    /** Told about clicks on rows. */
    public interface ItemClickListener {
        void onItemClick(int position, boolean longClick);
    }

    public ScrollTarget recyclerView;
    private final Set<Integer> selectedPositions = new HashSet<>();

    /** True for a group row that is open. */
    public static boolean isExpanded(Object item) {
        return item instanceof ExpandableAdapter.Expandable && ((ExpandableAdapter.Expandable) item).isExpanded();
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public void setSelected(int position, boolean selected) {
        if (selected) {
            selectedPositions.add(position);
        } else {
            selectedPositions.remove(position);
        }
        notifyItemChanged(position);
    }

    /** Tells the click listeners that the row at position was clicked. */
    public void onItemClick(int position, boolean longClick) {
        for (Object listener : listeners) {
            if (listener instanceof ItemClickListener) {
                ((ItemClickListener) listener).onItemClick(position, longClick);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        this.recyclerView = new ScrollTarget() {
            @Override
            public void e0(int position) {
                view.scrollToPosition(position);
            }
        };
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        this.recyclerView = null;
    }
}
