package components;

import callhandling.ScreeningComponent;

/**
 * Marks a class generated as a dependency component. Any such component can serve the call
 * services, which read their dependencies from it.
 */
public interface GeneratedComponent extends ScreeningComponent {
}
