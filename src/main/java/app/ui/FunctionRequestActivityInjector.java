package app.ui;

/**
 * Marks a component that injects the FunctionRequestActivity screen.
 */
public interface FunctionRequestActivityInjector {
}
