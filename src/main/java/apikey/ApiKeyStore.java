package apikey;

import android.content.Context;

import app.user.StorageKey;
import app.user.UserStatusManager;

/**
 * The API id the server gave this device at registration, read from the user status store. It is
 * empty until the device is registered.
 */
public class ApiKeyStore extends app.devicereg.DeviceRegistrar {
    public final Context context;
    public final UserStatusManager userStatus;

    public ApiKeyStore(Context context) {
        // The registrar's own constructor rejects a null context.
        super(context);
        this.context = context;
        this.userStatus = new UserStatusManager(context);
    }

    /** A store over the given status store and servers, as the app's injector builds it. */
    public ApiKeyStore(Context context, UserStatusManager userStatus,
            com.melrovik.tobilaphone.core.network.old_server.MelrovikApi api,
            com.melrovik.tobilaphone.core.network.license.LicenseApi licenseApi) {
        super(context, userStatus, api, licenseApi);
        this.context = context;
        this.userStatus = userStatus;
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
