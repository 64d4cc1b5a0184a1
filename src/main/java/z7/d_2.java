package z7;

import java.util.HashMap;
import java.util.Map;

/** An encoder registry: a(type, encoder) maps the type to its encoder (a later one replaces an earlier one). */
public final class d_2 implements y7.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    @Override
    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }

    /** The encoder registered for type, or null. */
    public Object encoderFor(Class<?> type) {
        return encoders.get(type);
    }
}
