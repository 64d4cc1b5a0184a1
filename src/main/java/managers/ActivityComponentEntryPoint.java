package managers;

/**
 * Marks a component from which activity components are built.
 */
public interface ActivityComponentEntryPoint {
}
