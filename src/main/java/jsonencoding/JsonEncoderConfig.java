package jsonencoding;

import java.util.HashMap;
import java.util.Map;

/**
 * How objects become JSON: encoders by class for objects written as JSON objects and for values
 * written as single JSON values, the encoder for any other class, and whether null members are
 * left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderConfig(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = new HashMap<>(objectEncoders);
        this.valueEncoders = new HashMap<>(valueEncoders);
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
