package managers;

/**
 * Marks a component from which retained (configuration-surviving) components are built.
 */
public interface RetainedComponentEntryPoint {
}
