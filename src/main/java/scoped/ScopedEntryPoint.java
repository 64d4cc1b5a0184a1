package scoped;

/**
 * Marks a component reachable from a view model scope.
 */
public interface ScopedEntryPoint {
}
