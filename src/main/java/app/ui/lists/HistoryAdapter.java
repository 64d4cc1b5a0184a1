/*
 * List adapter that shows each HistoryItemState of a BindableList in a history detail row through
 * data binding. getView inflates a binding for a new row or takes the one stored on a recycled
 * view, then attaches the item to it. Rows are not selectable, since isEnabled returns false for
 * every position.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrovik.tobilaphone.mobile.android.R;

import app.binding.BindableList;
import app.binding.BindingInflater;
import binding.DataBindingBase;
import app.databinding.RemainingTimeBinding;
import app.databinding.RemainingTimeBindingImpl;
import app.history.HistoryItemState;

public final class HistoryAdapter extends BaseAdapter {
    public final Context context;
    public final BindableList items;

    public HistoryAdapter(Context context, BindableList entityList) {
        this.context = context;
        this.items = entityList;
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final boolean isEnabled(int i) {
        // Every row reports disabled, so the list view doesn't treat taps as item clicks and shows
        // no press highlight.
        return false;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        RemainingTimeBinding binding;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding = (RemainingTimeBinding) BindingInflater.inflate(inflater, R.layout.history_detail_row, viewGroup);
        } else {
            binding = (RemainingTimeBinding) DataBindingBase.getBinding(view);
        }
        HistoryItemState entity = (HistoryItemState) getItem(position);
        RemainingTimeBindingImpl bindingImpl = (RemainingTimeBindingImpl) binding;
        // Registering the item in observer slot 0 lets the binding watch it, so later changes to
        // the item's observable properties redraw the row without another getView call.
        bindingImpl.updateRegistration(0, entity);
        bindingImpl.itemState = entity;
        // Setting bit 1 under the binding's lock, then notifying and requesting a rebind, marks
        // itemState as changed so the next rebind draws it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(15);
        bindingImpl.requestRebind();
        // For a recycled row, this is the same view that was passed in.
        return binding.root;
    }
}
