package singleton;

/**
 * Marks the application-wide component.
 */
public interface SingletonComponent {
}
