package callhandling;

/**
 * The component a call-screening or call-redirection service gets its dependencies from.
 */
public interface ScreeningComponent {
}
