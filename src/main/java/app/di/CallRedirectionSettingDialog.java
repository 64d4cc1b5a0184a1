package app.di;

/**
 * The call redirection dialog of the start-up flow shown before the app opens the default-apps
 * settings, where the user picks the app for the call redirection role.
 */
public class CallRedirectionSettingDialog extends CallRedirectionDialog {
}
