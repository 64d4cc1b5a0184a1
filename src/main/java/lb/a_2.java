package lb;

import android.database.Cursor;

import androidutil.CompatUtils;

/**
 * Cursor helpers for the generated queries.
 */
public final class a_2 {
    private a_2() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor has none. */
    public static int h(Cursor cursor, String name) {
        return CompatUtils.getColumnIndexOrThrow(cursor, name);
    }
}
