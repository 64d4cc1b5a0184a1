package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.AppConfigHolder;
import app.user.PreferenceKey;

import config.AppConfig;

import preference.ToggleState;

/**
 * The call-guard settings, kept in one shared preferences file. On/off settings are stored as
 * {@link ToggleState} values (1 on, 2 off); choices are stored as small numbers.
 */
public final class PreferenceStore {
    /** Whether nuisance numbers are rejected too, the incoming High level (stored as a ToggleState; off unless set). */
    public static final PreferenceKey INCOMING_DANGER_HIGH = new PreferenceKey("INCOMING_DANGER_HIGH");
    /** Whether incoming nuisance numbers get a popup (stored as a ToggleState). */
    public static final PreferenceKey INCOMING_CHECK = new PreferenceKey("INCOMING_CHECK");
    /**
     * The outgoing level is kept as two ToggleStates: this check flag and {@link #OUTGOING_KILL}.
     * Both on is HIGH, the check alone MIDDLE, neither LOW.
     */
    public static final PreferenceKey OUTGOING_CHECK = new PreferenceKey("OUTGOING_CHECK");
    /** Whether calls to blacklisted numbers are stopped (stored as a ToggleState). */
    public static final PreferenceKey OUTGOING_KILL = new PreferenceKey("OUTGOING_KILL");

    /** Reads and writes numeric settings by key. */
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public long getLong(PreferenceKey key, long defaultValue) {
            return preferences.getLong(key.key, defaultValue);
        }

        public void put(PreferenceKey key, long value) {
            preferences.edit().putLong(key.key, value).apply();
        }
    }

    public final Storage storage;

    public PreferenceStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        AppConfig config = AppConfigHolder.config;
        if (config == null) {
            throw new IllegalStateException("config");
        }
        this.storage = new Storage(context.getSharedPreferences(config.applicationId + ".CallSettings", Context.MODE_PRIVATE));
    }

    public SharedPreferences.Editor edit() {
        return storage.preferences.edit();
    }

    /** On unless set to off. */
    public boolean isEnabled(PreferenceKey key) {
        return storage.getLong(key, ToggleState.ENABLED.value) == ToggleState.ENABLED.value;
    }

    public void setEnabled(PreferenceKey key, boolean enabled) {
        storage.put(key, (enabled ? ToggleState.ENABLED : ToggleState.DISABLED).value);
    }

    public boolean isAnonymousEnabled() {
        return isEnabled(PreferenceKey.INCOMING_ANON);
    }

    public boolean isDangerHighEnabled() {
        return storage.getLong(INCOMING_DANGER_HIGH, ToggleState.DISABLED.value) == ToggleState.ENABLED.value;
    }

    public boolean isIncomingCheckEnabled() {
        return isEnabled(INCOMING_CHECK);
    }

    public boolean isOutgoingCheckEnabled() {
        return isEnabled(OUTGOING_CHECK);
    }

    /** Incoming blacklisted calls are rejected (INCOMING_BLACK_DANGER 1, the default) rather than only shown. */
    public boolean isIncomingKillEnabled() {
        return (int) storage.getLong(PreferenceKey.INCOMING_BLACK_DANGER, 1L) == 1;
    }

    public boolean isAnonymousRejectEnabled() {
        return isEnabled(PreferenceKey.INCOMING_ANON);
    }

    public BlackLevel getBlackLevel() {
        boolean check = isOutgoingCheckEnabled();
        boolean kill = isOutgoingKillEnabled();
        return check && kill ? BlackLevel.HIGH : check ? BlackLevel.MIDDLE : BlackLevel.LOW;
    }

    public void setBlackLevel(BlackLevel level) {
        if (level == null) {
            throw new NullPointerException("level");
        }
        setEnabled(OUTGOING_CHECK, level != BlackLevel.LOW);
        setEnabled(OUTGOING_KILL, level == BlackLevel.HIGH);
    }

    /** Same as {@link #setBlackLevel}: the outgoing levels are declared in the same order. */
    public void setOutgoingLevel(app.calls.OutgoingLevel level) {
        if (level == null) {
            throw new NullPointerException("level");
        }
        setBlackLevel(BlackLevel.values()[level.ordinal()]);
    }

    /** Stores the outgoing level picked on the settings screen (same order as BlackLevel). */
    public void setSecurityLevel(ya.SecurityLevel level) {
        if (level == null) {
            throw new NullPointerException("level");
        }
        setBlackLevel(BlackLevel.values()[level.ordinal()]);
    }

    /** Outgoing calls to blacklisted numbers are stopped (the HIGH level); off unless set. */
    public boolean isOutgoingKillEnabled() {
        return storage.getLong(OUTGOING_KILL, ToggleState.DISABLED.value) == ToggleState.ENABLED.value;
    }

    /** Outgoing checks are on when any outgoing setting needs to look at dialled numbers. */
    public boolean isCallRedirectionEnabled() {
        return getBlackLevel() != BlackLevel.LOW || isEnabled(PreferenceKey.OUTGOING_YELLOW);
    }

    /** The call redirection role is needed only while outgoing checks are on. */
    public boolean requiresCallRedirection() {
        return isCallRedirectionEnabled();
    }

    /** Whether outgoing checks are still set up to run, so the redirection role is wanted. */
    public boolean isConfigured() {
        return requiresCallRedirection();
    }
}
