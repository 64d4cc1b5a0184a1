package dispatch;

import work.InputData;

import java.util.LinkedHashMap;

/** Collects input values in map; build() makes an InputData of what is in the map now. */
public final class DataBuilder {
    public final LinkedHashMap<String, Object> map;

    public DataBuilder(int initialCapacity) {
        this.map = new LinkedHashMap<>(initialCapacity);
    }

    public DataBuilder put(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public InputData build() {
        return new InputData(map);
    }
}
