package e8;

/**
 * A component the app registers by class; ServiceRegistry holds them.
 */
public interface c_2 {
}
