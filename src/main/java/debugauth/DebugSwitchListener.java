package debugauth;

import android.widget.CompoundButton;

import com.melrovik.tobilaphone.core.network.license.debug.MockConfig;

/**
 * Turns the mocked licence-server answers on or off.
 */
public final class DebugSwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MockConfig.INSTANCE.setEnabled(isChecked);
    }
}
