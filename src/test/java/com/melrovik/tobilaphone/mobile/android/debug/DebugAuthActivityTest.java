/*
 * Tests the debug licence screen built by Robolectric. With nothing granted, both login flags read
 * "false", and the three spinners sit on the positions matching the mock config's codes. Turning
 * on the always-server-request switch must be stored in the debug licence preferences. A second
 * test presses execute with an empty interval and expects the activity to stay open.
 */
package com.melrovik.tobilaphone.mobile.android.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.debug.LicenseSetting;

import com.melrovik.tobilaphone.core.network.license.debug.MockConfig;
import com.melrovik.tobilaphone.mobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The debug licence screen: the stored settings and the user's flags, as the manifest opens it. */
@RunWith(RobolectricTestRunner.class)
public class DebugAuthActivityTest {

    @Test
    public void showsTheMockSettingsAndAnUnpaidUserAndStoresTheServerSwitch() {
        DebugAuthActivity activity = Robolectric.buildActivity(DebugAuthActivity.class).setup().get();
        // The main looper is drained so values posted after setup are on screen before they are
        // read.
        ShadowLooper.idleMainLooper();

        // Nothing granted: neither login flag is set.
        assertEquals("false", ((TextView) activity.findViewById(R.id.ariesLoginFlag)).getText().toString());
        assertEquals("false", ((TextView) activity.findViewById(R.id.googleLoginFlag)).getText().toString());
        // The spinners stand on the mock's codes: status 200, both results 9000 (last entry of each list).
        assertEquals(0, ((Spinner) activity.findViewById(R.id.licInfoStatusSpn)).getSelectedItemPosition());
        // Status position 0 and result positions 7 and 6 match status 200 and result 9000. The
        // check on the mock's value ties a changed position to a changed mock.
        assertEquals(7, ((Spinner) activity.findViewById(R.id.licInfoResultSpn)).getSelectedItemPosition());
        assertEquals(6, ((Spinner) activity.findViewById(R.id.licStartResultSpn)).getSelectedItemPosition());
        assertEquals(9000, MockConfig.INSTANCE.getLicInfoResult());

        SwitchCompat always = activity.findViewById(R.id.always_server_request_switch);
        assertFalse(always.isChecked());
        // The assertion follows straight after setChecked, so the switch's listener must write the
        // preference synchronously.
        always.setChecked(true);

        assertTrue(activity.debugLicenseSettings.preferences.isEnabled(LicenseSetting.ALWAYS_LICENSE_SERVER_REQUEST));
    }

    @Test
    public void executeWithAnEmptyIntervalIsIgnored() {
        DebugAuthActivity activity = Robolectric.buildActivity(DebugAuthActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.interval)).setText("");

        activity.findViewById(R.id.executeBtn).performClick();

        // The activity not finishing shows the click returned without acting on the empty
        // interval.
        assertFalse(activity.isFinishing());
    }
}
