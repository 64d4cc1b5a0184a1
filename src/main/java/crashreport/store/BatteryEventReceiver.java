/*
 * Broadcast receiver that updates the connected flag of the BatteryState it was built with. The
 * kind chosen at construction decides whether each broadcast sets the flag to true or to false.
 */
package crashreport.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BatteryEventReceiver
extends BroadcastReceiver {
    public final int kind;
    public final BatteryState owner;

    public BatteryEventReceiver(BatteryState batteryState, int kind) {
        this.kind = kind;
        this.owner = batteryState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is never inspected. Kind 0 falls through to the true assignment below, and
        // any other kind sets false.
        switch (this.kind) {
            default: {
                BatteryState state = this.owner;
                state.connected = false;
                return;
            }
            case 0: 
        }
        BatteryState batteryState = this.owner;
        batteryState.connected = true;
    }
}
