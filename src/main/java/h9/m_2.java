package h9;

import com.google.gson.Gson;

/**
 * JSON reader and writer with default settings: hands on to Gson, naming fields by their i9.b_2
 * (serialized name) annotation.
 */
public final class m_2 {
    public final Gson gson = new com.google.gson.GsonBuilder().setFieldNamingStrategy(i9.b_2.Naming.INSTANCE).create();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
