package measurement;

/**
 * What an app sends about itself with a measurement call: its id and its consent string.
 */
public final class AppMetadata {
    public final String appId;
    public final String consentString;

    public AppMetadata(String appId, String consentString) {
        this.appId = appId;
        this.consentString = consentString;
    }
}
