/*
 * Builds one ApiClient from the global application and AppConfig and exposes it under two field
 * names. Construction fails if the config has not been assigned yet.
 */
package app.feedback;

import android.app.Application;

import status.ApiClient;
import config.AppConfig;
import app.di.AppContextHolder;
import app.logging.AppConfigHolder;
import runtime.Intrinsics;

public final class ClientHolder {
    public final ApiClient client;
    /** The same client, under the name the first database setup reads it by. */
    public final ApiClient prefs;

    public ClientHolder() {
        Application application = AppContextHolder.application;
        AppConfig appConfig = AppConfigHolder.config;
        // A null config means AppConfigHolder was read before it was set.
        if (appConfig != null) {
            this.client = new ApiClient(application, appConfig);
            this.prefs = this.client;
        } else {
            // The throw null ends this path, so neither final field needs a value here.
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    }
}
