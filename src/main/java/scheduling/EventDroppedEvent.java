/*
 * Runs against the database passed in as input. It checks for an existing row for this log source
 * and reason, then either increments that row's count in place or inserts a new row built by
 * SqliteEventStoreDb.droppedValues, and it returns null.
 */
package scheduling;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;
import eventstore.SqliteEventStoreDb;

import metrics.DropReason;

/**
 * Store step that adds count to the dropped-event counter of one log source and reason, creating
 * the counter row when there is none.
 */
public final class EventDroppedEvent implements EventStore {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public EventDroppedEvent(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        // The reason is matched by its number as text, and the same bound arguments serve both the
        // lookup and the update.
        String[] args = {logSource, Integer.toString(reason.number)};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            // For example, a row holding 5 with a count of 3 becomes 8.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            ContentValues values = SqliteEventStoreDb.droppedValues(logSource, reason, count);
            database.insert("log_event_dropped", null, values);
        }
        return null;
    }
}
