package encoding;

import java.util.HashMap;
import java.util.Map;

/**
 * The encoders registered per type for writing values out, and whether null values are left out.
 */
public final class EncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public boolean ignoreNullValues;

    public EncoderConfig registerEncoder(Class<?> type, Object encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }

    public EncoderConfig registerValueEncoder(Class<?> type, Object encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);
        return this;
    }
}
