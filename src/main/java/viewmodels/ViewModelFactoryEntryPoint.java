package viewmodels;

/**
 * Marks a component that holds the view model providers.
 */
public interface ViewModelFactoryEntryPoint {
}
