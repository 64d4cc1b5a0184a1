package encoders;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import descriptors.FieldDescriptorBuilder;

/** A named field of an encoded object, with properties such as its protobuf tag. */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.properties = properties == null ? Collections.<Class<?>, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(properties));
    }

    /** A descriptor without properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, null);
    }

    /** A builder for a descriptor named name. */
    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }

    /** The property of the given type, or null. */
    public Object getProperty(Class<?> type) {
        return properties.get(type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor field = (FieldDescriptor) other;
        return name.equals(field.name) && properties.equals(field.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
