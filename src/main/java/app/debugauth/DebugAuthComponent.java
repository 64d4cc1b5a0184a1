package app.debugauth;

/**
 * Injection entry point for the debug authentication screen; the app component implements it.
 */
public interface DebugAuthComponent {
}
