package app.di;

/**
 * The call redirection dialog of the start-up flow shown before the app asks the system for the
 * call redirection role.
 */
public class CallRedirectionOsRequestDialog extends CallRedirectionDialog {
}
