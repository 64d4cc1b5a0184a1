package status;

import android.content.Context;

import com.google.firebase.messaging.t_2;

/**
 * The app's running counters and states, kept in their own preferences file.
 */
public final class AppStatus {
    public static final String PREFERENCES_NAME = "app_status";
    public final t_2 preferences;

    public AppStatus(Context context) {
        this.preferences = new t_2(context, PREFERENCES_NAME);
    }

    public long get(AppStatusKey key, long defaultValue) {
        return preferences.b(key, defaultValue);
    }

    public void put(AppStatusKey key, long value) {
        preferences.e(key, value);
    }
}
