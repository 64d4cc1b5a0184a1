/*
 * Holds the licence-related dependencies and builds the pipeline that reads the licence: the
 * device registrar, licence API, user status manager, the old-server API, and a t_2 built from the
 * application id. observeLicense runs MobileInfoFetchJob inside an observable and uses
 * ActionHandler.ACTION_0 to map the fetched MobileInfoResult to an expiry in milliseconds. It then
 * maps that Long to a LicenseState through a CallbackLambda bound to this repository.
 * AppConfigHolder.config must be set before the constructor runs.
 */
package app.license;

import androidx.appcompat.widget.h3_2;

import checks.Checks;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.core.network.license.LicenseApi;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule;

import config.AppConfig;
import app.debug.DebugPreferences;
import app.devicereg.DeviceRegistrar;
import app.di.AppContextHolder;
import functions.UnaryFunction;
import app.init.CallbackLambda;
import app.logging.AppConfigHolder;
import app.logging.SocketUtils;
import app.rx.FlatMapSubscriber;
import app.user.UserStatusManager;

public final class LicenseRepository {

    /**
     * Paid equality depends only on its fixed name, so this shared instance equals any other Paid.
     */
    public static final Paid PAID = new Paid();
    public static final NoLicense NO_LICENSE = NoLicense.INSTANCE;
    public static final CacheExpired CACHE_EXPIRED = CacheExpired.INSTANCE;
    public final t_2 messaging;
    public final LicenseApi api;
    public final MelrovikApi mApiService;
    public final UserStatusManager channel;
    public final DeviceRegistrar store;

    public LicenseRepository(DeviceRegistrar deviceRegistrar, LicenseApi licenseApi, UserStatusManager userStatusManager, DebugPreferences debugPreferences) {
        Checks.checkNotNull("licenseApi", (Object) licenseApi);
        AppConfig appConfig = AppConfigHolder.config;
        // A null config goes to Checks.throwUninitialized("config") instead of building the
        // repository.
        if (appConfig != null) {
            String str = h3_2.r(new StringBuilder(), appConfig.applicationId, ".VendorLicense");
            t_2 licenseStore = new t_2(AppContextHolder.context, str);
            this.store = deviceRegistrar;
            this.api = licenseApi;
            this.channel = userStatusManager;
            this.messaging = licenseStore;
            // Unlike the other dependencies, the old-server API is taken from
            // OldServerModule.INSTANCE rather than from a constructor argument.
            this.mApiService = OldServerModule.INSTANCE.get();
            return;
        }
        Checks.throwUninitialized("config");
        throw null;
    }

    /** The licence status store (".VendorLicense"), as the Kotlin callers name it. */
    public final t_2 getStatusStore() {
        return this.messaging;
    }

    public final UserStatusManager getPrefs() {
        return this.channel;
    }

    public final LicenseApi getLicenseApi() {
        return this.api;
    }

    public final MelrovikApi getMelrovikApi() {
        return this.mApiService;
    }

    /** Gives the device's API id. */
    public final DeviceRegistrar getConfig() {
        return this.store;
    }

    public final FlatMapSubscriber observeLicense() {
        // Each subscription starts a fresh MobileInfoFetchJob bound to this repository. The inner
        // FlatMapSubscriber applies ListenerAdapter kind 8 (result to Long expiry), and the outer
        // one applies kind 9 (Long to LicenseState), so kind 9 receives the millisecond value.
        return new FlatMapSubscriber(new FlatMapSubscriber(SocketUtils.createObservable((scope, continuation) -> new MobileInfoFetchJob(this).fetch((kotlin.coroutines.Continuation) continuation)), new ListenerAdapter(8, (UnaryFunction) ActionHandler.ACTION_0), 1), new ListenerAdapter(9, (UnaryFunction) new CallbackLambda(10, this)::k), 1);
    }
}
