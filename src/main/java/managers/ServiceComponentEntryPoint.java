package managers;

/**
 * Marks a component from which service components are built.
 */
public interface ServiceComponentEntryPoint {
}
