package managers;

/**
 * Marks a component that exposes the retained lifecycle.
 */
public interface RetainedLifecycleEntryPoint {
}
