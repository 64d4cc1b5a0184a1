/*
 * A v4_2 subtype whose shared INSTANCE, built from three null fields, is what LazyFactory returns
 * when reflective lookup fails.
 */
package app.runtime;

import com.google.android.gms.internal.measurement.v4_2;

import java.lang.reflect.Field;

public final class NoOpFieldAccessor extends v4_2 {
    public static final NoOpFieldAccessor INSTANCE = new NoOpFieldAccessor(null, null, null);

    public NoOpFieldAccessor(Field field, Field field2, Field field3) {
    }
}
