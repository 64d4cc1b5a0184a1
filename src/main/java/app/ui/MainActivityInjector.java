package app.ui;

/**
 * Marks a component that injects the MainActivity screen.
 */
public interface MainActivityInjector {
}
