/*
 * RecyclerView holder for a junk SMS row. It inflates the row's binding against the RecyclerView,
 * passes the root view to the base holder and keeps the binding for the adapter to fill.
 */
package app.ui.lists;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;

import com.melrovik.tobilaphone.mobile.android.R;

import app.binding.BindingInflater;
import app.databinding.MessageBaseBinding;

public final class JunkSmsViewHolder extends j1_2 {

    public final MessageBaseBinding binding;

    public JunkSmsViewHolder(RecyclerView recyclerView) {
        this(binding(recyclerView));
    }

    private JunkSmsViewHolder(MessageBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * A static helper lets the binding be built before the super call, which must come first in a
     * constructor.
     */
    private static MessageBaseBinding binding(RecyclerView recyclerView) {
        return (MessageBaseBinding) BindingInflater.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.junk_sms_list_item, recyclerView);
    }

}
