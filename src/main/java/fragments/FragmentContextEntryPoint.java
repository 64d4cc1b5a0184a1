package fragments;

/**
 * Marks a component that fragments may reach for their context bindings.
 */
public interface FragmentContextEntryPoint {
}
