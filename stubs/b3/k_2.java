// Stand-in for Fabric Answers' custom event: holds its name and attributes; lets the app's code run here.
package b3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named event with string attributes. l(key, value) adds a custom attribute; c holds the
 * event's own attributes.
 */
public class k_2 {
    /** An event's attribute map; h(key, value) puts one. */
    public static final class Attributes {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public void h(String key, Object value) {
            if (key == null) {
                throw new NullPointerException("key");
            }
            values.put(key, value);
        }
    }

    public final String name;
    public final Attributes c = new Attributes();
    public final Attributes customAttributes = new Attributes();

    public k_2(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    /** Adds a custom attribute and returns this event. */
    public k_2 l(String key, String value) {
        customAttributes.h(key, value);
        return this;
    }

    @Override
    public String toString() {
        return name + c.values + customAttributes.values;
    }
}
