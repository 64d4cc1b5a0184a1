package params;

/**
 * One performance setting and the keys it is looked up under: the full name in the app's
 * metadata, the name in the remote config, and the name in the device cache.
 */
public abstract class RemoteConfigParam {
    public final int kind;

    protected RemoteConfigParam(int kind) {
        this.kind = kind;
    }

    public abstract String getFullName();

    /**
     * Null when the setting has no remote-config key.
     */
    public String getRemoteName() {
        return null;
    }

    public abstract String getFprName();
}
