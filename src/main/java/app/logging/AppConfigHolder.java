package app.logging;

import config.AppConfig;

/**
 * Holds the app's build configuration, made once when this class loads.
 */
public final class AppConfigHolder {
    public static final AppConfig config = new AppConfig();
    public static final AppConfig instance = config;

    private AppConfigHolder() {
    }
}
