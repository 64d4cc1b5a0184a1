package injection;

/**
 * Marks a component that hands out bindings to non-injected code.
 */
public interface InjectionEntryPoint {
}
