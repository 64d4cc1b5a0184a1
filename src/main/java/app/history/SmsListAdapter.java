/*
 * RecyclerView adapter for JunkSmsFragment's list. It reports the size of items, binds a
 * CallLogItem into each JunkSmsViewHolder's MessageItemBinding, and sets a click listener on the
 * row. items starts empty, so the list shows nothing until it is filled or replaced.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import b7.v0_2;

import app.databinding.MessageItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.lists.JunkSmsViewHolder;

import app.calllog.CallLogItem;

import app.ui.ActionClickListener;

public final class SmsListAdapter extends j0_2 {
    public List items;
    public final JunkSmsFragment fragment;
    public final RecyclerView recyclerView;

    public SmsListAdapter(JunkSmsFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        return ((Collection) this.items).size();
    }

    @Override
    public final void g(j1_2 holder, int position) {
        JunkSmsViewHolder viewHolder = (JunkSmsViewHolder) holder;
        v0_2.k("<this>", this.items);
        // Out-of-range positions yield null instead of throwing. For example, position 3 with
        // three items skips the binding update but still sets the listener.
        CallLogItem item = (position < 0 || position >= this.items.size()) ? null : (CallLogItem) this.items.get(position);
        if (item != null) {
            MessageItemBinding messageItemBinding = (MessageItemBinding) viewHolder.binding;
            messageItemBinding.messageItem = item;
            synchronized (messageItemBinding) {
                // Raises dirty bit 1 under the binding's lock so the two calls below act on the
                // new messageItem.
                messageItemBinding.dirtyFlags |= 1;
            }
            messageItemBinding.c(15);
            messageItemBinding.n();
        }
        ActionClickListener listener = new ActionClickListener(viewHolder, 8, this);
        viewHolder.v.setOnClickListener(listener);
    }

    @Override
    public final j1_2 i(RecyclerView parent, int viewType) {
        v0_2.k("parent", parent);
        return new JunkSmsViewHolder(parent);
    }
}
