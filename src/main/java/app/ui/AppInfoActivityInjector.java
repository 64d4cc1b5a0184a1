package app.ui;

/**
 * Marks a component that injects the AppInfoActivity screen.
 */
public interface AppInfoActivityInjector {
}
