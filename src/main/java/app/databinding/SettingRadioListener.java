/*
 * Writes a preference when a control on the settings screen changes. switchId 0 stores the
 * incoming yellow toggle as a ToggleState value, and any other id stores the SMS radio choice.
 * Nothing is written while the binding has no view model.
 */
package app.databinding;

import app.aries.login.PurchaseStateViewModel;
import binding.BindingChangeListener;
import app.user.PreferenceKey;
import settings.PreferenceStore;
import preference.ToggleState;
import com.melrovik.tobilaphone.mobile.android.R;

public final class SettingRadioListener implements BindingChangeListener {
    public final int switchId;
    public final SettingsScreenBinding binding;

    public SettingRadioListener(SettingsScreenBinding binding, int id) {
        this.switchId = id;
        this.binding = binding;
    }

    @Override
    public final void onChanged() {
        // The screen binding is read through its SettingsBinding base, where the controls and the
        // view model are kept.
        SettingsBinding binding2 = this.binding;
        switch (this.switchId) {
            case 0: {
                boolean checked = binding2.incomingYellowToggle.isChecked();
                PurchaseStateViewModel viewModel = binding2.settingsModel;
                if (viewModel != null) {
                    // Checked maps to ENABLED, and the state's value field is what gets stored.
                    ToggleState state = checked ? ToggleState.ENABLED : ToggleState.DISABLED;
                    PreferenceStore store = viewModel.preferenceStore;
                    long value = state.value;
                    store.storage.put(PreferenceKey.INCOMING_YELLOW, value);
                }
                return;
            }
            default: {
                int checkedRadioButtonId = binding2.smsRadioGroup.getCheckedRadioButtonId();
                PurchaseStateViewModel viewModel = binding2.settingsModel;
                if (viewModel != null) {
                    // The high button stores 1; any other selection, including none checked (-1),
                    // stores 2.
                    boolean high = checkedRadioButtonId == R.id.sms_setting_high;
                    PreferenceStore store = viewModel.preferenceStore;
                    long value = high ? 1 : 2;
                    store.storage.put(PreferenceKey.BLACK_SMS, value);
                }
                return;
            }
        }
    }
}
