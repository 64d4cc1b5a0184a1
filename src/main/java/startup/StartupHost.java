package startup;

/**
 * The screen that runs the startup steps; steps hand control back to it when they finish.
 */
public interface StartupHost extends app.startup.StartupTaskManager, app.startup.StartupManager {
}
