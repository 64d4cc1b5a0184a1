package listeners;

import android.widget.CompoundButton;

import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;

/** The settings screen's push switch: its state is stored as "PUSH_ENABLED" in the push settings. */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final String PUSH_ENABLED = "PUSH_ENABLED";

    public final SettingsActivity activity;
    public final int kind;

    public PushSwitchListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.preferenceStore.store.a.edit().putBoolean(PUSH_ENABLED, isChecked).apply();
    }
}
