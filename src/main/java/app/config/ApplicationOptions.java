package app.config;

import android.os.Build;

import config.AppConfig;

/**
 * What the app tells the server about itself: its id and version, and the device's OS release and
 * model.
 */
public final class ApplicationOptions {
    public final String applicationId;
    public final String versionName;
    public final int versionCode;
    public final String osVersion;
    public final String model;

    public ApplicationOptions(String applicationId, String versionName, int versionCode, String osVersion, String model) {
        this.applicationId = applicationId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.osVersion = osVersion;
        this.model = model;
    }

    /** The options of this build running on this device. */
    public static ApplicationOptions of(AppConfig config) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        return new ApplicationOptions(config.applicationId, config.versionName, config.versionCode, Build.VERSION.RELEASE, Build.MODEL);
    }
}
