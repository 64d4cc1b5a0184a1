/*
 * Forwards each Database call unchanged to the wrapped RoomDatabase. Transactions therefore keep
 * Room's order of begin, mark successful and end, and queries return Room's cursor with the given
 * cancellation signal.
 */
package dbutil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import db.Database;

/**
 * A Room database seen as a Database.
 */
public final class RoomDatabaseAdapter implements Database {
    public final RoomDatabase room;

    public RoomDatabaseAdapter(RoomDatabase room) {
        this.room = room;
    }

    @Override
    public void assertNotMainThread() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        room.assertNotMainThread();
    }

    @Override
    public void beginTransaction() {
        room.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        room.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        room.endTransaction();
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return room.query(query, signal);
    }
}
