package appentry;

/**
 * Marks a component reachable from the application.
 */
public interface ApplicationEntryPoint {
}
