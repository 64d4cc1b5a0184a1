/*
 * Gathers collaborators: a messaging instance built with the name "UserStatusSender", the license
 * manager and application options from AppContextHolder, the server API, a permission manager, and
 * the device registrar and preference store supplied by the caller.
 */
package app.push;

import b7.v0_2;

import app.config.ApplicationOptions;
import app.license.LicenseManager;
import app.devicereg.DeviceRegistrar;
import app.di.AppContextHolder;
import settings.PreferenceStore;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule;

 public final class UserStatusSender {

    public final t_2 messaging;
    public final LicenseManager licenseManager;
    public final ApplicationOptions clientInfo;
    public final MelrovikApi api;
    public final DeviceRegistrar apiKeyRepository;
    public final PreferenceStore callSettings;
    /** Overlay, role and permission state that the sent status reports. */
    public final permission.PermissionManager permissionManager = new permission.PermissionManager(AppContextHolder.application);



    /**
     * AppContextHolder must be populated before construction: the permissionManager initializer
     * reads the application before this body runs, and the body reads it again along with the
     * license manager and options.
     */
    public UserStatusSender(DeviceRegistrar deviceRegistrar, PreferenceStore pref) {
        t_2 messaging = new t_2(AppContextHolder.application, "UserStatusSender");
        LicenseManager licenseManager = AppContextHolder.getLicenseManager();
        v0_2.i("getLicenseManager(...)", licenseManager);
        ApplicationOptions clientInfo = AppContextHolder.getApplicationOptions();
        MelrovikApi api = OldServerModule.INSTANCE.get();
        v0_2.k("apiKeyRepository", deviceRegistrar);
        v0_2.k("callSettings", pref);
        v0_2.k("api", api);

        this.apiKeyRepository = deviceRegistrar;
        this.callSettings = pref;

        this.messaging = messaging;
            this.licenseManager = licenseManager;
        this.clientInfo = clientInfo;

        this.api = api;
    }
}
