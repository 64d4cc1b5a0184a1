package app.logging;

import config.AppConfig;

/**
 * Holds the app's build configuration, made once when this class loads; d8_2 gets it too.
 */
public final class AppConfigHolder {
    public static final AppConfig config = new AppConfig();
    public static final AppConfig instance = config;

    static {
        d8_2.a = config;
    }

    private AppConfigHolder() {
    }
}
