package settings;

/**
 * Supplies the crash reporter's current settings, such as whether reports are collected and how
 * many are kept.
 */
public interface SettingsProvider {
    /** The settings in force now. */
    Object getSettings();
}
