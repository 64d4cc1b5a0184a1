package app.ui;

/**
 * Marks a component that injects the AriesLoginActivity screen.
 */
public interface AriesLoginActivityInjector {
}
