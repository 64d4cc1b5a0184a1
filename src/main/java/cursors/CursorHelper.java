package cursors;

import android.database.Cursor;

/**
 * Column lookups on query results.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** The index of the named column; throws IllegalArgumentException when it is missing. */
    public static int columnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
