/*
 * RecyclerView adapter that shows a list of CallLogItem values in SMS detail rows. The items field
 * starts as the shared empty list and can be replaced by assigning a new list. a() counts it, i()
 * builds an SmsDetailViewHolder and g() binds the entry at the position.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import java.util.List;

import app.calllog.CallLogItem;
import app.collections.EmptyItems;
import app.databinding.DateTimeItemBinding;

public final class SmsDetailAdapter extends j0_2 {

    public List items = EmptyItems.INSTANCE;

    @Override // androidx.recyclerview.widget.j0_2
    public final int a() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final void g(j1_2 holder, int position) {
        SmsDetailViewHolder viewHolder = (SmsDetailViewHolder) holder;
        // The list is read into a local once, so the bounds check and get use the same list.
        List items = this.items;
        // 範囲外の位置では null
        CallLogItem callLog = (CallLogItem) (position >= 0 && position < items.size() ? items.get(position) : null);
        // A null entry or an out-of-range position leaves the holder showing whatever it was bound
        // to before.
        if (callLog != null) {
            // The holder's ItemBinding must be a DateTimeItemBinding for this cast to succeed.
            DateTimeItemBinding binding = (DateTimeItemBinding) viewHolder.binding;
            binding.callLog = callLog;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(16);
            binding.requestRebind();
        }
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final j1_2 i(RecyclerView parent, int viewType) {
        return new SmsDetailViewHolder(parent);
    }

}
