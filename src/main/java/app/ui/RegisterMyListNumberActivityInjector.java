package app.ui;

/**
 * Marks a component that injects the RegisterMyListNumberActivity screen.
 */
public interface RegisterMyListNumberActivityInjector {
}
