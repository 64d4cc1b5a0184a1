/*
 * Wraps a Writer in Android's JsonWriter and writes values through a recursive write that branches
 * on the runtime type of the value. The named add needs an open JSON object on jsonWriter, and
 * only the map branch opens one here. Encoder results are fed back through write, so an encoder
 * may return any supported type, such as a map that becomes a JSON object.
 */
package jsonencoding;

import android.util.Base64;
import android.util.JsonWriter;

import converters.Encoder;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Writes values as JSON. Strings, numbers, booleans, byte arrays (Base64), dates, arrays,
 * collections and maps are written directly; other objects are first turned into one of those by
 * the Encoder registered for their class (value or object encoders), else by the fallback encoder,
 * else by their toString. Null members are dropped when ignoreNullValues is set.
 */
public final class JsonEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map<Class<?>, Object> objectEncoders;
    public final Map<Class<?>, Object> valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(Object value) throws IOException {
        write(value);
        return this;
    }

    public JsonEncoderContext add(String name, Object value) throws IOException {
        // A null is skipped along with its name only when ignoreNullValues is set; otherwise it
        // becomes JSON null. The unnamed add always writes null.
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        write(value);
        return this;
    }

    private void write(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof String || value instanceof Character || value instanceof Enum) {
            // Enums are written by constant name, so renaming a constant changes the JSON.
            jsonWriter.value(value instanceof Enum ? ((Enum) value).name() : value.toString());
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            // Float widens to double. Every other Number, BigDecimal included, is written as a
            // long with any fraction cut off; for example, a BigDecimal of 2.7 is written as 2.
            jsonWriter.value(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            jsonWriter.value(((Number) value).longValue());
        } else if (value instanceof byte[]) {
            // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Date) {
            // Dates become epoch milliseconds, written as a JSON number.
            jsonWriter.value(((Date) value).getTime());
        } else if (value.getClass().isArray()) {
            jsonWriter.beginArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                write(Array.get(value, i));
            }
            jsonWriter.endArray();
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object item : ((Map) value).entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Keys pass through String.valueOf, so a null key becomes "null". Values go
                // through the named add, so null values are dropped when ignoreNullValues is set.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else {
            // Lookup uses the exact class, so a subclass of a registered class gets the fallback.
            // For the same class, a value encoder wins over an object encoder.
            Object encoder = valueEncoders.get(value.getClass());
            if (encoder == null) {
                encoder = objectEncoders.get(value.getClass());
            }
            if (encoder == null) {
                encoder = fallbackEncoder;
            }
            // Anything that is not an Encoder, a null fallback included, ends in toString, written
            // as a JSON string.
            if (encoder instanceof Encoder) {
                write(((Encoder) encoder).encode(value));
            } else {
                jsonWriter.value(value.toString());
            }
        }
    }

    /**
     * This only flushes; the underlying Writer is left open.
     */
    public void close() throws IOException {
        jsonWriter.flush();
    }
}
