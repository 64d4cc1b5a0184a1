package app.ui;

/**
 * Marks a component that injects the CallObjectFilterActivity screen.
 */
public interface CallObjectFilterActivityInjector {
}
