package app.ui;

/**
 * Marks a component that injects the LoginFragment screen.
 */
public interface LoginFragmentInjector {
}
