package app.ui;

/**
 * Marks a component that injects the HomeViewActivity screen.
 */
public interface HomeViewActivityInjector {
}
