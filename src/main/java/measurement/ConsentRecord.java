package measurement;

/**
 * A stored user property of an app, such as "_npa".
 */
public final class ConsentRecord {
    public final String appId;
    public final String name;
    public final Object value;
    public final long setTimestamp;

    public ConsentRecord(String appId, String name, Object value, long setTimestamp) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.setTimestamp = setTimestamp;
    }
}
