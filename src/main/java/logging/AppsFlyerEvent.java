package logging;

/** Events sent to the attribution tracker; SendNewToken (ordinal 0) refreshes the uninstall token. */
public enum AppsFlyerEvent implements androidutil.TrackingAction {
    SendNewToken
}
