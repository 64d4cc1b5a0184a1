package app.startup;

/**
 * The host of the startup presenters (the startup activity).
 */
public interface StartupManager {
}
