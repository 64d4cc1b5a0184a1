package androidutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Cursor helpers for the generated queries. */
public final class a_2 {
    private a_2() {
    }

    /** Index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int h(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
