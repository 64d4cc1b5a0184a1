package app.databinding;

import app.aries.login.PurchaseStateViewModel;
import binding.BindingChangeListener;

/**
 * Change listener of the settings screen's outgoing security group: hands the checked button's id
 * to the view model's state, whose observer in SettingsActivity stores the level.
 */
public final class OutgoingSecurityListener implements BindingChangeListener {
    public final SettingsScreenBinding binding;

    public OutgoingSecurityListener(SettingsScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChanged() {
        int checkedId = binding.outgoingSecurityGroup.getCheckedRadioButtonId();
        PurchaseStateViewModel viewModel = binding.settingsModel;
        // With no model set, the change is not stored.
        if (viewModel != null) {
            viewModel.state.j(checkedId);
        }
    }
}
