package hilt;

/** Entry point through which an activity reaches the view model factory bindings. */
public interface FactoryEntryPoint {
}
