package app.ui;

/**
 * Marks a component that injects the BugReportActivity screen.
 */
public interface BugReportActivityInjector {
}
