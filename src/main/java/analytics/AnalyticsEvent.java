/*
 * Builds an analytics event as a name plus string properties kept in insertion order. The chained
 * property setters fill the map, and toBundle copies it into a Bundle of strings.
 */
package analytics;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A free-form analytics event: a name and string properties, sent through Analytics.getInstance().
 */
public class AnalyticsEvent {
    public String name;
    /**
     * A LinkedHashMap keeps the order in which properties were added, for toBundle and toString.
     * Putting a key again replaces its value but keeps its first position.
     */
    public final Map<String, String> properties = new LinkedHashMap<>();

    public AnalyticsEvent() {
        this("Event");
    }

    public AnalyticsEvent(String name) {
        this.name = name;
    }

    /** Kind 1 is a request-style event; other kinds start as a plain event. */
    public AnalyticsEvent(int kind) {
        // For example, kind 1 gives the name "Request", and 0 or any other kind gives "Event".
        this(kind == 1 ? "Request" : "Event");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns this so that calls chain. putParam and put both delegate here.
     */
    public AnalyticsEvent addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public AnalyticsEvent putParam(String key, String value) {
        return addProperty(key, value);
    }

    public AnalyticsEvent put(String key, String value) {
        return addProperty(key, value);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    @Override
    public String toString() {
        // The map's toString follows the name, so the result looks like "Request{id=7}".
        return name + properties;
    }
}
