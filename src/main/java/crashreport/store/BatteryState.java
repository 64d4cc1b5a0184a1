/*
 * Holds power-connection state: three static intent filters for battery-changed, power-connected
 * and power-disconnected actions, a connected flag, and two receivers that write back into this
 * object. The receivers hold a reference to this instance. The registered flag starts false and is
 * atomic, so it can be flipped across threads.
 */
package crashreport.store;

import android.content.Context;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicBoolean;

import core.AppContext;

public final class BatteryState {
    public static final IntentFilter batteryChangedFilter;
    public static final IntentFilter powerConnectedFilter;
    public static final IntentFilter powerDisconnectedFilter;
    /**
     * Set to true by connectedReceiver and to false by disconnectedReceiver.
     */
    public boolean connected;
    public final Context context;
    public final BatteryEventReceiver connectedReceiver;
    public final BatteryEventReceiver disconnectedReceiver;
    public final AtomicBoolean registered;

    static {
        batteryChangedFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        powerConnectedFilter = new IntentFilter("android.intent.action.ACTION_POWER_CONNECTED");
        powerDisconnectedFilter = new IntentFilter("android.intent.action.ACTION_POWER_DISCONNECTED");
    }

    public BatteryState(AppContext appContext) {
        this.context = appContext;
        // Kind 0 makes the receiver set connected to true, and kind 1 makes it set connected to
        // false.
        this.connectedReceiver = new BatteryEventReceiver(this, 0);
        this.disconnectedReceiver = new BatteryEventReceiver(this, 1);
        this.registered = new AtomicBoolean(false);
    }
}
