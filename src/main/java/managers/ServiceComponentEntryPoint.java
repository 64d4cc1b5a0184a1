package managers;

/**
 * Marks a component from which service components are built; such a component can also inject the
 * OS event receiver.
 */
public interface ServiceComponentEntryPoint extends injection.OsEventReceiverInjector {
}
