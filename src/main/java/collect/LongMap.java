package collect;

import androidx.collection.LongSparseArray;

/**
 * A map from long keys to values: hands on to LongSparseArray.
 */
public class LongMap extends LongSparseArray<Object> {
}
