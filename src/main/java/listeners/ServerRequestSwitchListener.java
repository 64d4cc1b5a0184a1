package listeners;

import android.widget.CompoundButton;

import app.debug.LicenseSetting;

import com.melrovik.tobilaphone.mobile.android.debug.DebugAuthActivity;

/**
 * Switch listener of the debug screens. Kind 2 stores the "always ask the licence server" flag
 * of a DebugAuthActivity.
 */
public final class ServerRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public ServerRequestSwitchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 2:
            default: {
                DebugAuthActivity activity = (DebugAuthActivity) owner;
                activity.debugLicenseSettings.preferences.d(LicenseSetting.ALWAYS_LICENSE_SERVER_REQUEST, isChecked);
                return;
            }
        }
    }
}
