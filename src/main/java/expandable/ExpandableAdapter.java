package expandable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import items.FlexibleItem;

/**
 * A list adapter whose rows may open to show sub rows. currentItems holds the rows shown, sub rows
 * of open groups included. Rows may fade in as they are bound, as the animation fields say.
 */
public class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FlexibleItem> currentItems = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public boolean headersShown;
    public boolean animateOnScroll;
    public boolean animateOnReverseScroll;
    public boolean entryAnimationOnly;
    public boolean animateChanges;
    public boolean animateFirstLoad;
    public Interpolator animationInterpolator;
    public long animationDuration = 300L;
    private int lastAnimatedPosition = -1;

    /** A row that has sub rows. */
    public interface Expandable extends FlexibleItem {
        boolean isExpanded();

        void setExpanded(boolean expanded);

        List<? extends FlexibleItem> getSubItems();
    }

    public static boolean isExpandable(FlexibleItem item) {
        return item instanceof Expandable;
    }

    public void addListener(Object listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /** The row at position, or null outside the list. */
    public FlexibleItem getItem(int position) {
        return position >= 0 && position < currentItems.size() ? currentItems.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return currentItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return currentItems.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (FlexibleItem item : currentItems) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No row uses layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        currentItems.get(position).bindViewHolder(holder, position);
        boolean forward = position > lastAnimatedPosition;
        if (animateOnScroll && (forward || animateOnReverseScroll) && !(entryAnimationOnly && !forward)) {
            View view = holder.itemView;
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(animationDuration).setInterpolator(animationInterpolator).start();
        }
        if (forward) {
            lastAnimatedPosition = position;
        }
    }

    /** Adds rows at the end. */
    public void addItems(List<? extends FlexibleItem> items) {
        int start = currentItems.size();
        currentItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Removes every row. */
    public void clear() {
        currentItems.clear();
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Opens the group at position, inserting its sub rows after it (the group row is bound again,
     * to show it open). Returns how many rows were inserted; 0 when the row is not a closed group.
     */
    public int expand(int position, boolean init) {
        FlexibleItem item = getItem(position);
        if (!(item instanceof Expandable) || ((Expandable) item).isExpanded()) {
            return 0;
        }
        Expandable group = (Expandable) item;
        List<? extends FlexibleItem> subItems = group.getSubItems();
        group.setExpanded(true);
        if (subItems == null || subItems.isEmpty()) {
            return 0;
        }
        currentItems.addAll(position + 1, subItems);
        if (!init) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
        return subItems.size();
    }

    /**
     * Closes the group at position, removing its shown sub rows. Returns how many rows were
     * removed; 0 when the row is not an open group.
     */
    public int collapse(int position, boolean init) {
        FlexibleItem item = getItem(position);
        if (!(item instanceof Expandable) || !((Expandable) item).isExpanded()) {
            return 0;
        }
        Expandable group = (Expandable) item;
        group.setExpanded(false);
        int removed = 0;
        List<? extends FlexibleItem> subItems = group.getSubItems();
        if (subItems != null) {
            while (position + 1 < currentItems.size() && subItems.contains(currentItems.get(position + 1))) {
                FlexibleItem sub = currentItems.get(position + 1);
                if (isExpandable(sub) && ((Expandable) sub).isExpanded()) {
                    collapse(position + 1, init);
                }
                currentItems.remove(position + 1);
                removed++;
            }
        }
        if (removed > 0) {
            if (init) {
                notifyDataSetChanged();
            } else {
                notifyItemChanged(position);
                notifyItemRangeRemoved(position + 1, removed);
            }
        }
        return removed;
    }
}
