package measurement;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The measurement configuration of each app and its default consent per type.
 */
public final class SettingsStore {
    private final Map<String, Object> configs = new HashMap<String, Object>();
    private final Map<String, Map<ConsentType, Boolean>> defaults = new HashMap<String, Map<ConsentType, Boolean>>();

    public synchronized void putConfig(String appId, Object config) {
        configs.put(appId, config);
    }

    /** The app's configuration, or null when it has none. */
    public synchronized Object getConfig(String appId) {
        return configs.get(appId);
    }

    public synchronized void setDefaultConsent(String appId, ConsentType type, boolean granted) {
        Map<ConsentType, Boolean> appDefaults = defaults.get(appId);
        if (appDefaults == null) {
            appDefaults = new EnumMap<ConsentType, Boolean>(ConsentType.class);
            defaults.put(appId, appDefaults);
        }
        appDefaults.put(type, Boolean.valueOf(granted));
    }

    /** Whether the app's default grants the type; unset defaults are not granted. */
    public synchronized boolean isDefaultConsentGranted(String appId, ConsentType type) {
        Map<ConsentType, Boolean> appDefaults = defaults.get(appId);
        Boolean value = appDefaults == null ? null : appDefaults.get(type);
        return value != null && value.booleanValue();
    }
}
