package history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ItemListAdapter;
import app.blocklist.WebSearchLauncher;
import app.history.AppDetailsInfo;
import app.ui.lists.ListItemViewHolder;

import com.melrovik.tobilaphone.mobile.android.R;

import expandable.ExpandableAdapter;

import items.FlexibleItem;

/**
 * A call log entry attached to the contact (number history) it was built from. It is the sub row
 * the contact's row opens to (history_child_row): the button bar for that number, bound through
 * HistoryDetailBindingImpl.
 */
public final class ContactCallLog implements FlexibleItem {
    public final AppDetailsInfo contact;

    public ContactCallLog(AppDetailsInfo contact) {
        if (contact == null) {
            throw new NullPointerException("contact");
        }
        this.contact = contact;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.history_child_row;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, ExpandableAdapter adapter) {
        return new ListItemViewHolder(view, (ItemListAdapter) adapter);
    }

    /** Binds the contact (variable 15) and the launcher its buttons open from (variable 20). */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemViewHolder row = (ListItemViewHolder) holder;
        row.binding.setVariable(15, contact);
        row.binding.setVariable(20, new WebSearchLauncher(holder.itemView.getContext()));
        row.binding.executePendingBindings();
    }
}
