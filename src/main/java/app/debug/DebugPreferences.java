/*
 * Opens a preferences store whose name is the configured application id followed by
 * .DebugPreference. The name is computed once, when the class loads.
 */
package app.debug;

import android.content.Context;

import androidx.appcompat.widget.h3_2;

import b7.v0_2;

import com.google.firebase.messaging.t_2;

import app.logging.AppConfigHolder;

import config.AppConfig;

public final class DebugPreferences {
    public static final String PREFERENCES_NAME;
    public final t_2 preferences;

    static {
        StringBuilder builder = new StringBuilder();
        AppConfig appConfig = AppConfigHolder.config;
        // If AppConfigHolder.config is still null at first class load, v0_2.G is called and class
        // initialization fails, so the config must be set before this class is first used.
        if (appConfig == null) {
            v0_2.G("config");
            throw null;
        }
        PREFERENCES_NAME = h3_2.r(builder, appConfig.applicationId, ".DebugPreference");
    }

    public DebugPreferences(Context context) {
        v0_2.k("context", context);
        this.preferences = new t_2(context, PREFERENCES_NAME);
    }
}
