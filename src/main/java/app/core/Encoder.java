package app.core;

import android.widget.RadioGroup;

import app.blocklist.BlockNumberViewModel;
import app.databinding.BlockNumberBinding;
import binding.BindingChangeListener;

/**
 * Writes the reason radio group's choice back to the form's view model when it changes.
 */
public final class Encoder implements BindingChangeListener {
    public final int id;
    public final BlockNumberBinding binding;

    public Encoder(int id, BlockNumberBinding binding) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public void onChanged() {
        RadioGroup group = binding.radioGroup;
        BlockNumberViewModel viewModel = binding.clickHandler;
        // With no model set, the choice is not stored.
        if (viewModel != null) {
            viewModel.onReasonSelected(group.getCheckedRadioButtonId());
        }
    }
}
