package config;

import java.util.Collections;
import java.util.Set;

/**
 * A new remote-config template announced by the realtime channel: its version and the keys
 * that changed.
 */
public final class ConfigUpdate {
    public final String version;
    public final Set<String> updatedKeys;

    public ConfigUpdate(String version, Set<String> updatedKeys) {
        if (version == null) {
            throw new NullPointerException("version");
        }
        this.version = version;
        this.updatedKeys = updatedKeys == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(updatedKeys);
    }
}
