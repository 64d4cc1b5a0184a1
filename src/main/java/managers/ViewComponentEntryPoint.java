package managers;

/**
 * Marks a component from which view components are built.
 */
public interface ViewComponentEntryPoint {
}
