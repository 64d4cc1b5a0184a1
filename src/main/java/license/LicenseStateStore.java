package license;

import android.content.Context;

import app.user.UserStatusManager;

import com.google.firebase.messaging.t_2;

/**
 * The licence state as last reported by the licence server, kept in its own preferences file.
 * It only records what the server said; it grants nothing by itself.
 */
public final class LicenseStateStore {
    public static final String PREFERENCES_NAME = "license_state";
    public final t_2 store;
    public final UserStatusManager userStatus;

    public LicenseStateStore(Context context, UserStatusManager userStatus) {
        this.store = new t_2(context, PREFERENCES_NAME);
        this.userStatus = userStatus;
    }

    /** The state kept in the given store (the licence repository's status store). */
    public LicenseStateStore(t_2 store, UserStatusManager userStatus) {
        if (store == null) {
            throw new NullPointerException("store");
        }
        this.store = store;
        this.userStatus = userStatus;
    }

    public boolean isActive() {
        return store.a(LicenseFlag.ACTIVE);
    }

    public long getExpiry() {
        return store.b(LicenseFlag.EXPIRED, 0L);
    }

    /**
     * Forgets the stored state: not active, no expiry.
     */
    public void clear() {
        store.d(LicenseFlag.ACTIVE, false);
        store.e(LicenseFlag.EXPIRED, 0L);
    }
}
