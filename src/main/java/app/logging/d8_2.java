package app.logging;

import config.AppConfig;

/** The app's build configuration, set by AppConfigHolder as it makes it; null before that. */
public final class d8_2 {
    public static AppConfig a;

    private d8_2() {
    }
}
