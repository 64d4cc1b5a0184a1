/*
 * Reacts to a change in the incoming foreign-call radio group. It reads the checked button and
 * writes the matching code under INCOMING_FOREIGN in the settings model's storage.
 */
package handlers;

import app.aries.login.PurchaseStateViewModel;
import app.databinding.SettingsScreenBinding;
import binding.BindingChangeListener;
import com.melrovik.tobilaphone.mobile.android.R;
import app.user.PreferenceKey;

/**
 * Stores the incoming foreign-call choice: reject 1, warn 2, none 3.
 */
public final class Encoder implements BindingChangeListener {
    public final int id;
    public final SettingsScreenBinding binding;

    public Encoder(int id, SettingsScreenBinding binding) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public void onChanged() {
        int checkedId = binding.incomingForeignGroup.getCheckedRadioButtonId();
        PurchaseStateViewModel viewModel = binding.settingsModel;
        // With no model set, the change is not stored.
        if (viewModel == null) {
            return;
        }
        // Any checked id other than the reject or warn buttons, including no selection (-1 from
        // the radio group), is stored as 3.
        long value;
        if (checkedId == R.id.incoming_SettingForeignReject) {
            value = 1L;
        } else if (checkedId == R.id.incoming_SettingForeignWarn) {
            value = 2L;
        } else {
            value = 3L;
        }
        viewModel.preferenceStore.storage.put(PreferenceKey.INCOMING_FOREIGN, value);
    }
}
