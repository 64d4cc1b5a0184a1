package apikey;

import android.content.Context;

import app.user.StorageKey;
import app.user.UserStatusManager;

/**
 * The API id the server gave this device at registration, read from the user status store. It is
 * empty until the device is registered.
 */
public class ApiKeyStore {
    public final Context context;
    public final UserStatusManager userStatus;

    public ApiKeyStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
        this.userStatus = new UserStatusManager(context);
    }

    /** The stored API id; "" when none. */
    public String getApiId() {
        String apiId = userStatus.storage.c(StorageKey.API_ID);
        return apiId == null ? "" : apiId;
    }

    /** Same as {@link #getApiId()}: the key as currently cached in the store. */
    public String getKeyCache() {
        return getApiId();
    }
}
