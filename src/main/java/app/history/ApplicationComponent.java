package app.history;

/**
 * Marks the generated component a history screen asks for its dependencies.
 */
public interface ApplicationComponent {
}
