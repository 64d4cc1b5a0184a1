package measurement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores user properties per app, by name.
 */
public final class ConsentDao {
    private final Map<String, Map<String, ConsentRecord>> byApp = new LinkedHashMap<String, Map<String, ConsentRecord>>();

    public synchronized void putUserProperty(ConsentRecord record) {
        Map<String, ConsentRecord> properties = byApp.get(record.appId);
        if (properties == null) {
            properties = new LinkedHashMap<String, ConsentRecord>();
            byApp.put(record.appId, properties);
        }
        properties.put(record.name, record);
    }

    /** The app's property of that name, or null. */
    public synchronized ConsentRecord getUserProperty(String appId, String name) {
        Map<String, ConsentRecord> properties = byApp.get(appId);
        return properties == null ? null : properties.get(name);
    }

    /** All properties of the app, in the order they were first stored. */
    public synchronized List<ConsentRecord> queryByAppId(String appId) {
        Map<String, ConsentRecord> properties = byApp.get(appId);
        return properties == null ? new ArrayList<ConsentRecord>() : new ArrayList<ConsentRecord>(properties.values());
    }
}
