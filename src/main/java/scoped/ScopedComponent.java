package scoped;

/**
 * Marks the component scoped to one view model.
 */
public interface ScopedComponent {
}
