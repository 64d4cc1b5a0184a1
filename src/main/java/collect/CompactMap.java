package collect;

import androidx.collection.ArrayMap;

/**
 * A small memory-friendly map: hands on to ArrayMap.
 */
public class CompactMap extends ArrayMap<Object, Object> {
}
