package maps;

import androidx.collection.SimpleArrayMap;

/** A small string map, as a push message's data. */
public class SimpleMap extends SimpleArrayMap<String, String> {
    public SimpleMap() {
        super();
    }
}
