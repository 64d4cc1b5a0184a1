package app.preference;

import android.content.Context;

import app.logging.AppConfigHolder;

import com.google.firebase.messaging.t_2;

/**
 * The popup's stored settings, such as where on the screen the popup was last left.
 */
public final class PreferenceRepository {
    public final Context context;
    public final t_2 store;

    public PreferenceRepository(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
        this.store = new t_2(context, AppConfigHolder.config.applicationId + ".Popup");
    }

    public t_2 getStore() {
        return store;
    }
}
