package eventstore;

import android.database.Cursor;

import metrics.DropReason;

/**
 * Cursor step of the event store. Kind 2 reads rows of (count, transport name) for events that
 * ran out of retries and records them as dropped with MAX_RETRIES_REACHED.
 */
public final class SqlAction implements EventStore {
    public final SqliteEventStoreDb store;
    public final int kind;

    public SqlAction(SqliteEventStoreDb store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getInt(0), DropReason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }
}
