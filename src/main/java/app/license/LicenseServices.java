/*
 * Builds a licence manager from an application: one device registrar and one licence API are
 * created once, then shared by the repository, the remote source and the manager itself.
 */
package app.license;

import android.app.Application;

import app.debug.DebugPreferences;
import app.devicereg.DeviceRegistrar;
import app.user.UserStatusManager;

import com.melrovik.tobilaphone.core.network.license.LicenseApi;
import com.melrovik.tobilaphone.core.network.license.di.LicenseApiModule;

/** Builds the licence manager and its parts for the app, as the app's container would. */
public final class LicenseServices {
    /**
     * Never instantiated; create is the only entry point.
     */
    private LicenseServices() {
    }

    public static LicenseManager create(Application application) {
        // A null application fails here, before any part is built.
        if (application == null) {
            throw new NullPointerException("application");
        }
        DeviceRegistrar registrar = new DeviceRegistrar(application);
        LicenseApi licenseApi = LicenseApiModule.getLicenseApi();
        LicenseRepository repository = new LicenseRepository(registrar, licenseApi, new UserStatusManager(application), new DebugPreferences(application));
        return new LicenseManager(application, registrar, repository, new LicenseRemoteSource(licenseApi));
    }
}
