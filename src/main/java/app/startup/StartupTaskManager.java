package app.startup;

/**
 * The host that runs the startup tasks one after the other (the startup activity). Tasks hand
 * control back to it when they finish.
 */
public interface StartupTaskManager {
}
