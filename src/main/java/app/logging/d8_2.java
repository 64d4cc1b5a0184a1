package app.logging;

import config.AppConfig;

/** Holds the app's build configuration once the application has set it; null before that. */
public final class d8_2 {
    public static AppConfig a;

    private d8_2() {
    }
}
