package settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.PowerManager;

/**
 * Reads the device settings that limit background work: data saver and battery saver. As a
 * ContextProvider it also gives the call log reader its context for the permission check.
 */
public final class SettingsReader extends provider.ContextProvider {

    public SettingsReader(Context context) {
        super(context);
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    /**
     * The data saver state for this app, as ConnectivityManager reports it
     * (RESTRICT_BACKGROUND_STATUS_DISABLED, _WHITELISTED or _ENABLED), or 0 when unknown.
     */
    public int getRestrictBackgroundStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? 0 : manager.getRestrictBackgroundStatus();
    }

    /** Whether battery saver is on. */
    public boolean isPowerSaveMode() {
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return manager != null && manager.isPowerSaveMode();
    }
}
