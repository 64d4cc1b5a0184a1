package e8;

/**
 * A component the app registers by class; ServiceRegistry holds them.
 */
public interface c_2 {
    /** The provided component (or null while there is none). */
    Object get();
}
