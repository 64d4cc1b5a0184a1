package app.state;

/**
 * Stored state of the phone roles (call screening, call redirection) the app holds.
 */
public interface StateStore {
    boolean hasCallScreeningRole();
}
