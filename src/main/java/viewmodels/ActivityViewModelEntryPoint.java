package viewmodels;

/**
 * Marks a component that supplies view model factories to activities.
 */
public interface ActivityViewModelEntryPoint {
}
