package h9;

import com.google.gson.Gson;

/**
 * JSON reader and writer with default settings: hands on to Gson.
 */
public final class m_2 {
    public final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
