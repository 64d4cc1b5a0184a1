package androidutil;

/**
 * The AppsFlyer actions: ordinal 0 refreshes the uninstall token, ordinal 1 logs that the terms
 * were agreed to.
 */
public enum AppsFlyerAction implements TrackingAction {
    SendNewToken,
    AgreeTerm
}
