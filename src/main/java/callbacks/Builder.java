package callbacks;

import app.aries.login.PurchaseStateViewModel;
import app.databinding.SettingsScreenBinding;
import app.user.PreferenceKey;

import binding.BindingChangeListener;

import com.melrovik.tobilaphone.mobile.android.R;

import settings.PreferenceStore;

/**
 * Change listener of SettingsScreenBinding (kind 27): stores the incoming security choice.
 * High rejects dangerous numbers including high-danger ones, Middle rejects them without the
 * high-danger extra, and Low (or nothing checked) only warns.
 */
public final class Builder implements BindingChangeListener {
    public final int kind;
    public final Object target;

    public Builder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        SettingsScreenBinding binding = (SettingsScreenBinding) target;
        int checkedId = binding.incomingSecurityGroup.getCheckedRadioButtonId();
        PurchaseStateViewModel viewModel = binding.settingsModel;
        // With no model set, the change is not stored.
        if (viewModel == null) {
            return;
        }
        PreferenceStore store = viewModel.preferenceStore;
        boolean reject = checkedId == R.id.incoming_SettingSecurityHigh || checkedId == R.id.incoming_SettingSecurityMiddle;
        store.storage.put(PreferenceKey.INCOMING_BLACK_DANGER, reject ? 1L : 2L);
        store.setEnabled(PreferenceStore.INCOMING_DANGER_HIGH, checkedId == R.id.incoming_SettingSecurityHigh);
    }
}
