package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemListAdapter;
import app.blocklist.WebSearchLauncher;
import app.databinding.HistoryItemBinding;
import binding.DataBindingBase;
import app.ui.lists.SelectableViewHolder;
import com.melrovik.tobilaphone.mobile.android.R;
import expandable.ExpandableAdapter;
import history.ContactCallLog;

/**
 * The history of one number: its call history items (newest first), whether its row is expanded,
 * and the contact call logs built from it. It is a row of the history list (history_row), bound
 * through HistoryItemBinding; a click opens it to show its contact call logs as its sub rows.
 */
public class AppDetailsInfo implements ExpandableAdapter.Expandable {
    /** The history items; never null. */
    public final List<Object> items;
    /** The same list as items, under the name the list rows use. */
    public final List<Object> entries;
    public boolean expanded;
    /** Created on first use; the sub rows. */
    public List<ContactCallLog> callLogs;

    public AppDetailsInfo() {
        this(new ArrayList<Object>());
    }

    public AppDetailsInfo(List<Object> items) {
        if (items == null) {
            throw new NullPointerException("items");
        }
        this.items = items;
        this.entries = items;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.history_row;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter adapter) {
        return new SelectableViewHolder(view, (ItemListAdapter) adapter);
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<ContactCallLog> getSubItems() {
        return callLogs;
    }

    /** Binds this group (variable 15) and the launcher its detail button opens from (variable 20). */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryItemBinding binding = (HistoryItemBinding) DataBindingBase.getBinding(holder.itemView);
        binding.setVariable(15, this);
        binding.setVariable(20, new WebSearchLauncher(holder.itemView.getContext()));
        binding.executePendingBindings();
    }
}
