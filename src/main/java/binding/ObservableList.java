/*
 * An ArrayList that reports changes to androidx ObservableList callbacks. Each overridden mutator
 * runs the ArrayList operation first and then notifies with the start index and count it touched,
 * so callbacks always see the already-changed list. Bindings register here through
 * addOnListChangedCallback and react to every notice.
 */
package binding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An array list that tells registered callbacks about every insert, removal and replacement, so
 * bound list views can follow it.
 */
public class ObservableList extends ArrayList<Object> implements androidx.databinding.ObservableList<Object> {
    /**
     * Copy-on-write, so a callback may add or remove callbacks during a notification loop without
     * breaking it.
     */
    private final List<androidx.databinding.ObservableList.OnListChangedCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnListChangedCallback(androidx.databinding.ObservableList.OnListChangedCallback callback) {
        // Skipping duplicates keeps a callback registered twice from hearing each change twice.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeOnListChangedCallback(androidx.databinding.ObservableList.OnListChangedCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public boolean add(Object item) {
        super.add(item);
        // The item was appended, so its index is the new size minus one: adding to a 3-item list
        // reports (3, 1).
        notifyInserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, Object item) {
        super.add(index, item);
        notifyInserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<?> items) {
        // The old size is the first new index: adding 3 items to a 2-item list reports (2, 3); an
        // empty collection changes nothing and sends no notice.
        int start = size();
        boolean changed = super.addAll(items);
        if (changed) {
            notifyInserted(start, size() - start);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<?> items) {
        boolean changed = super.addAll(index, items);
        if (changed) {
            notifyInserted(index, items.size());
        }
        return changed;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        // Clearing an already empty list sends no notice.
        if (oldSize != 0) {
            notifyRemoved(0, oldSize);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = super.remove(index);
        notifyRemoved(index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        // Going through remove(int) notifies exactly once, at the first equal item's index.
        remove(index);
        return true;
    }

    @Override
    public Object set(int index, Object item) {
        Object old = super.set(index, item);
        for (androidx.databinding.ObservableList.OnListChangedCallback callback : callbacks) {
            callback.onItemRangeChanged(this, index, 1);
        }
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        // removeRange(1, 4) reports (1, 3).
        notifyRemoved(fromIndex, toIndex - fromIndex);
    }

    private void notifyInserted(int start, int count) {
        for (androidx.databinding.ObservableList.OnListChangedCallback callback : callbacks) {
            callback.onItemRangeInserted(this, start, count);
        }
    }

    private void notifyRemoved(int start, int count) {
        for (androidx.databinding.ObservableList.OnListChangedCallback callback : callbacks) {
            callback.onItemRangeRemoved(this, start, count);
        }
    }
}
