package app.ui;

/**
 * Marks a component that injects the SmsDetailActivity screen.
 */
public interface SmsDetailActivityInjector {
}
