package app.popup;

/**
 * Entry point the popup manager looks up on the application to reach its dependencies.
 */
public interface PopupEntryPoint {
}
