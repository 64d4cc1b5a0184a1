/*
 * Writes a preference when a control on the settings screen changes. switchId 0 stores the
 * incoming anonymous toggle, and any other id stores the outgoing yellow toggle. Both read the
 * current checked state from the SettingsBinding base and skip the write while no view model is
 * set.
 */
package app.databinding;

import app.aries.login.PurchaseStateViewModel;
import binding.BindingChangeListener;
import app.user.PreferenceKey;
import settings.PreferenceStore;
import preference.ToggleState;

public final class SettingToggleListener implements BindingChangeListener {
    public final int switchId;
    public final SettingsScreenBinding binding;

    public SettingToggleListener(SettingsScreenBinding binding, int id) {
        this.switchId = id;
        this.binding = binding;
    }

    @Override
    public final void onChanged() {
        SettingsBinding binding7 = this.binding;
        switch (this.switchId) {
            case 0: {
                boolean checked = binding7.incomingAnonToggle.isChecked();
                PurchaseStateViewModel viewModel = binding7.settingsModel;
                if (viewModel != null) {
                    PreferenceStore store = viewModel.preferenceStore;
                    // This preference is stored as a raw 1 for checked and 2 for unchecked, not
                    // through ToggleState.
                    long value = checked ? 1 : 2;
                    store.storage.put(PreferenceKey.INCOMING_ANON, value);
                }
                return;
            }
            default: {
                boolean checked = binding7.outgoingYellowToggle.isChecked();
                PurchaseStateViewModel viewModel = binding7.settingsModel;
                if (viewModel != null) {
                    // Checked maps to ToggleState.ENABLED, and the enum's value is stored.
                    ToggleState state = checked ? ToggleState.ENABLED : ToggleState.DISABLED;
                    PreferenceStore store = viewModel.preferenceStore;
                    long value = state.value;
                    store.storage.put(PreferenceKey.OUTGOING_YELLOW, value);
                }
                return;
            }
        }
    }
}
