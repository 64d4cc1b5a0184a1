package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.TimeSnapshot;

/**
 * Store step giving the window since metrics were last uploaded: from the stored upload time
 * (or startMs when none is stored) to endMs.
 */
public final class CountRequest implements EventStore {
    public final long startMs;
    public final long endMs;

    public CountRequest(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        Cursor cursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            long start = cursor.moveToNext() ? cursor.getLong(0) : startMs;
            return new TimeSnapshot(start, endMs);
        } finally {
            cursor.close();
        }
    }
}
