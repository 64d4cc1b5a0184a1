package app.ui;

/**
 * Marks a component that injects the SettingFragment screen.
 */
public interface SettingFragmentInjector {
}
