package app.ui;

/**
 * Marks a component that injects the SettingActivity screen.
 */
public interface SettingActivityInjector {
}
