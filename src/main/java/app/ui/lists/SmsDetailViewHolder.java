/*
 * RecyclerView holder for an SMS detail row. It inflates the row binding against the RecyclerView,
 * hands the root view to the base holder and keeps the binding for SmsDetailAdapter.
 */
package app.ui.lists;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;

import com.melrovik.tobilaphone.mobile.android.R;

import app.binding.BindingInflater;
import app.databinding.ItemBinding;

public final class SmsDetailViewHolder extends j1_2 {

    public final ItemBinding binding;

    public SmsDetailViewHolder(RecyclerView recyclerView) {
        this(binding(recyclerView));
    }

    private SmsDetailViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * Building the binding in a static method lets it pass through this(...) before super runs.
     */
    private static ItemBinding binding(RecyclerView recyclerView) {
        return (ItemBinding) BindingInflater.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.sms_detail_row, recyclerView);
    }

}
