package jsonio;

import com.google.gson.JsonParseException;

/**
 * A type that JSON reading cannot be set up for. Gson's own JsonIOException is final, so this
 * extends its parent, which Gson callers catch.
 */
public final class JsonConfigException extends JsonParseException {
    public JsonConfigException(String message) {
        super(message);
    }
}
