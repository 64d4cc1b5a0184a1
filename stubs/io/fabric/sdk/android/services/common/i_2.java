// Stand-in for a Fabric common holder of the app's configuration: it hands on the app's one AppConfig.
package io.fabric.sdk.android.services.common;

import app.logging.AppConfigHolder;
import config.AppConfig;

public final class i_2 {
    /** The app's configuration, the same object as AppConfigHolder.config. */
    public static final AppConfig f = AppConfigHolder.config;

    private i_2() {
    }
}
