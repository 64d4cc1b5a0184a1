package startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppContextHolder;
import app.user.PreferenceKey;
import app.user.UserStatusManager;

/**
 * What the user has gone through at startup: which terms version was agreed to, how often the app
 * was launched and logged in, and whether the SMS notice was shown. The agreed version is kept in
 * the user status store, where the background checks read it; the rest in the app's "StartupPrefs"
 * preferences.
 */
public final class StartupPrefs {
    /** The terms version the app currently asks the user to agree to. */
    public static final int LATEST_AGREEMENT_VERSION = 1;

    public static final String KEY_LAUNCH_COUNT = "LAUNCH_COUNT";
    public static final String KEY_LOGIN_COUNT = "LOGIN_COUNT";
    public static final String KEY_SMS_NOTICE_SHOWN = "SMS_NOTICE_SHOWN";

    public final int latestVersion = LATEST_AGREEMENT_VERSION;
    public final UserStatusManager userStatus;
    public final SharedPreferences preferences;

    public StartupPrefs() {
        this(null);
    }

    public StartupPrefs(UserStatusManager userStatus) {
        Context context = AppContextHolder.INSTANCE;
        if (context == null) {
            throw new IllegalStateException("Application is not registered yet");
        }
        this.userStatus = userStatus != null ? userStatus : new UserStatusManager(context);
        this.preferences = context.getSharedPreferences("StartupPrefs", Context.MODE_PRIVATE);
    }

    /** The terms version the user agreed to; 0 when never. */
    public int getAgreedVersion() {
        return (int) userStatus.storage.b(PreferenceKey.AGREED_VERSION, 0);
    }

    /** Same as {@link #getAgreedVersion()}: 0 means not agreed, 1 or more agreed. */
    public int getAgreementState() {
        return getAgreedVersion();
    }

    public boolean isAgreed() {
        return getAgreedVersion() >= latestVersion;
    }

    public void saveAgreedVersion(int version) {
        userStatus.storage.e(PreferenceKey.AGREED_VERSION, version);
    }

    public int launchCount() {
        return preferences.getInt(KEY_LAUNCH_COUNT, 0);
    }

    public void countLaunch() {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount() + 1).apply();
    }

    public int getLoginCount() {
        return preferences.getInt(KEY_LOGIN_COUNT, 0);
    }

    public void countLogin() {
        preferences.edit().putInt(KEY_LOGIN_COUNT, getLoginCount() + 1).apply();
    }

    public boolean isSmsNoticeShown() {
        return preferences.getBoolean(KEY_SMS_NOTICE_SHOWN, false);
    }

    public void setSmsNoticeShown(boolean shown) {
        preferences.edit().putBoolean(KEY_SMS_NOTICE_SHOWN, shown).apply();
    }
}
