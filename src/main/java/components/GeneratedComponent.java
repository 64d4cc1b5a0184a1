package components;

import callhandling.ScreeningComponent;

/**
 * Marks a class generated as a dependency component. Any such component can serve the call
 * services, which read their dependencies from it, and the fragments that read theirs from a
 * generated entry point.
 */
public interface GeneratedComponent extends ScreeningComponent, entrypoints.GeneratedEntryPoint {
}
