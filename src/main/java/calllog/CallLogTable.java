/*
 * Gives direct SQL access to the call_log table. databaseOf pulls the Room database out of the
 * repository's call-log source, createdBetween reads rows into CallLogEntry objects, and insert
 * writes one back. Both fail with IllegalStateException when the source is not a CallDatabase.
 */
package calllog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.callhistory.Builder;

import calls.data.CallDatabase;
import calls.data.CallLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's call_log table through the database behind a call-log repository
 * (its source must be the CallDatabase).
 */
public final class CallLogTable {
    private CallLogTable() {
    }

    public static RoomDatabase databaseOf(Builder repository) {
        Object source = repository.callLogSource;
        // Any other source type, null included, has no database to query, so the call stops here.
        if (!(source instanceof CallDatabase)) {
            throw new IllegalStateException("The call-log source has no database");
        }
        return ((CallDatabase) source).database;
    }

    /**
     * Entries written at or after fromMs and before toMs (epoch ms), oldest first.
     */
    public static List<CallLogEntry> createdBetween(Builder repository, long fromMs, long toMs) {
        RoomDatabase database = databaseOf(repository);
        // The range is half-open and sorted by created, ascending. With fromMs=1000 and toMs=2000
        // it takes rows created from 1000 up to 1999; an empty range gives an empty list.
        Cursor cursor = database.query(new SimpleSQLiteQuery(
                "SELECT * FROM call_log WHERE created >= ? AND created < ? ORDER BY created",
                new Object[]{Long.valueOf(fromMs), Long.valueOf(toMs)}));
        List<CallLogEntry> entries = new ArrayList<>();
        // The finally closes the cursor even when a column is missing and getColumnIndexOrThrow
        // throws.
        try {
            while (cursor.moveToNext()) {
                entries.add(new CallLogEntry(
                        cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("strippedNumber")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("categoryId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("doneOperation")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isOutgoing")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("duration")),
                        Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("datetime"))),
                        cursor.getLong(cursor.getColumnIndexOrThrow("created"))));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /**
     * Stores the entry (a new row when its id is 0) and gives the row id.
     */
    public static long insert(Builder repository, CallLogEntry entry) {
        ContentValues values = new ContentValues();
        // Leaving id out when it is 0 lets SQLite assign a new row id. A nonzero id together with
        // CONFLICT_REPLACE overwrites the existing row that has that id.
        if (entry.id != 0) {
            values.put("id", Long.valueOf(entry.id));
        }
        values.put("strippedNumber", entry.number);
        values.put("categoryId", Integer.valueOf(entry.type));
        values.put("doneOperation", Integer.valueOf(entry.setting));
        values.put("isOutgoing", Integer.valueOf(entry.inOut));
        values.put("duration", Integer.valueOf(entry.duration));
        // A null date is stored as 0.
        values.put("datetime", entry.date == null ? Long.valueOf(0L) : entry.date);
        values.put("created", Long.valueOf(entry.created));
        return databaseOf(repository).getOpenHelper().getWritableDatabase()
                .insert("call_log", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}
