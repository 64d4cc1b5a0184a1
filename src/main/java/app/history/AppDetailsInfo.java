package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.BindingInflater;
import app.blocklist.WebSearchLauncher;
import app.databinding.HistoryItemBinding;
import binding.DataBindingBase;
import com.melrovik.tobilaphone.mobile.android.R;
import history.ContactCallLog;
import items.FlexibleItem;

/**
 * The history of one number: its call history items (newest first), whether its row is expanded,
 * and the contact call logs built from it. It is a row of the history list (history_row), bound
 * through HistoryItemBinding.
 */
public class AppDetailsInfo implements FlexibleItem {
    /** The history items; never null. */
    public final List<Object> items;
    /** The same list as items, under the name the list rows use. */
    public final List<Object> entries;
    public boolean expanded;
    /** Created on first use. */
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
    public RecyclerView.ViewHolder createViewHolder(View view) {
        BindingInflater.bind(view, R.layout.history_row);
        return new RecyclerView.ViewHolder(view) {
        };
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
