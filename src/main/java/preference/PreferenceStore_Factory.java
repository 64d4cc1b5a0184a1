package preference;

import android.content.Context;

import settings.PreferenceStore;

/** The call settings of a context, read through a PreferenceStore made for it. */
public final class PreferenceStore_Factory {
    public final PreferenceStore store;

    public PreferenceStore_Factory(Context context) {
        this.store = new PreferenceStore(context);
    }

    /** A new PreferenceStore for the context. */
    public static PreferenceStore newInstance(Context context) {
        return new PreferenceStore(context);
    }

    public PreferenceStore get() {
        return store;
    }

    /** Whether outgoing calls are checked, so call redirection is needed. */
    public boolean isCallRedirectionEnabled() {
        return store.isCallRedirectionEnabled();
    }
}
