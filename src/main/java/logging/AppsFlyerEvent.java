package logging;

/** Events sent to the attribution tracker. */
public enum AppsFlyerEvent {
    SendNewToken
}
