package app.cursor.adapter;

import android.database.Cursor;

/**
 * What CursorFilter needs from the adapter it filters for: turning a row into text and taking a
 * new cursor.
 */
public interface c_2 {
    /** The text of the row the cursor is on. */
    CharSequence c(Cursor cursor);

    /** Replaces the adapter's cursor, closing the old one. */
    void b(Cursor cursor);
}
