package descriptors;

import encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds a FieldDescriptor: a field name plus properties, one per property type (for example
 * the protobuf tag of the field).
 */
public final class FieldDescriptorBuilder {
    public final String name;
    private Map<Class<?>, Object> properties;

    public FieldDescriptorBuilder(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    /** Adds a property, replacing an earlier one of the same type. */
    public FieldDescriptorBuilder withProperty(Object property) {
        if (property == null) {
            throw new NullPointerException("property");
        }
        if (properties == null) {
            properties = new HashMap<>();
        }
        Class<?> type = property instanceof Annotation ? ((Annotation) property).annotationType() : property.getClass();
        properties.put(type, property);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, properties);
    }
}
