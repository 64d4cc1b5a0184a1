package workfactory;

/**
 * Marks a component that supplies the worker factory.
 */
public interface WorkerFactoryEntryPoint {
}
