/*
 * Runs one query against the cache's database with the given session and maps the cursor rows into
 * CallLogEntry objects. Kind 0 returns the first row as a single entry, or null when the cursor is
 * empty. Any other kind returns an ArrayList of every row, which is empty when nothing matches.
 * Both paths close the cursor and release the session in a finally block, so both are released
 * even when a column lookup or read throws.
 */
package app.calllog;

import android.database.Cursor;

import androidutil.CompatUtils;
import sql.DbSession;
import dbquery.CursorQueries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallLogLoader implements Callable {
    public final CallLogCache cache;
    public final DbSession session;
    /**
     * Selects the shape of the result in call: only 0 is special-cased, and every other value
     * takes the list path.
     */
    public final int kind;

    public CallLogLoader(CallLogCache cache, DbSession session, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.session = session;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        CallLogEntry call = null;
        DbSession session = this.session;
        CallLogCache cache = this.cache;
        switch (kind) {
            // Kind 0 loads the first matching entry, any other kind loads all of them.
            case 0:
                // The cursor comes from the shared database plus this loader's session, and both
                // are released together in the finally block below.
                Cursor cursor = CursorQueries.query(cache.database, session);
                try {
                    // Column indexes are resolved once by name before any row is read, so each row
                    // is then read by a cached integer index rather than by name.
                    int columnIndexOrThrow = CompatUtils.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CompatUtils.getColumnIndexOrThrow(cursor, "phoneNumber");
                    int columnIndexOrThrow3 = CompatUtils.getColumnIndexOrThrow(cursor, "strippedNumber");
                    int columnIndexOrThrow4 = CompatUtils.getColumnIndexOrThrow(cursor, "callType");
                    int columnIndexOrThrow5 = CompatUtils.getColumnIndexOrThrow(cursor, "callDate");
                    int columnIndexOrThrow6 = CompatUtils.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow7 = CompatUtils.getColumnIndexOrThrow(cursor, "modified");
                    // moveToFirst returns false on an empty result, which leaves call null, and
                    // null is what this branch then returns.
                    if (cursor.moveToFirst()) {
                        call = new CallLogEntry();
                        call.callId = cursor.getInt(columnIndexOrThrow);
                        // Text columns check isNull so that a SQL NULL stays a Java null; the int
                        // and long columns are read without that check.
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            call.phoneNumber = null;
                        } else {
                            call.phoneNumber = cursor.getString(columnIndexOrThrow2);
                        }
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            call.strippedNumber = null;
                        } else {
                            call.strippedNumber = cursor.getString(columnIndexOrThrow3);
                        }
                        call.callType = cursor.getInt(columnIndexOrThrow4);
                        call.callDate = cursor.getLong(columnIndexOrThrow5);
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            call.name = null;
                        } else {
                            call.name = cursor.getString(columnIndexOrThrow6);
                        }
                        call.modified = cursor.getLong(columnIndexOrThrow7);
                    }
                } finally {
                    cursor.close();
                    session.release();
                }
                return call;
            default:
                Cursor cursor2 = CursorQueries.query(cache.database, session);
                try {
                    int columnIndexOrThrow8 = CompatUtils.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow9 = CompatUtils.getColumnIndexOrThrow(cursor2, "phoneNumber");
                    int columnIndexOrThrow10 = CompatUtils.getColumnIndexOrThrow(cursor2, "strippedNumber");
                    int columnIndexOrThrow11 = CompatUtils.getColumnIndexOrThrow(cursor2, "callType");
                    int columnIndexOrThrow12 = CompatUtils.getColumnIndexOrThrow(cursor2, "callDate");
                    int columnIndexOrThrow13 = CompatUtils.getColumnIndexOrThrow(cursor2, "name");
                    int columnIndexOrThrow14 = CompatUtils.getColumnIndexOrThrow(cursor2, "modified");
                    // The capacity comes from the row count so the list does not grow while it
                    // fills; for example, 40 rows allocate exactly 40 slots.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    // A fresh cursor starts before the first row, so moveToNext visits each row
                    // once and the loop body never runs for an empty result.
                    while (cursor2.moveToNext()) {
                        CallLogEntry call2 = new CallLogEntry();
                        call2.callId = cursor2.getInt(columnIndexOrThrow8);
                        if (cursor2.isNull(columnIndexOrThrow9)) {
                            call2.phoneNumber = null;
                        } else {
                            call2.phoneNumber = cursor2.getString(columnIndexOrThrow9);
                        }
                        if (cursor2.isNull(columnIndexOrThrow10)) {
                            call2.strippedNumber = null;
                        } else {
                            call2.strippedNumber = cursor2.getString(columnIndexOrThrow10);
                        }
                        call2.callType = cursor2.getInt(columnIndexOrThrow11);
                        call2.callDate = cursor2.getLong(columnIndexOrThrow12);
                        if (cursor2.isNull(columnIndexOrThrow13)) {
                            call2.name = null;
                        } else {
                            call2.name = cursor2.getString(columnIndexOrThrow13);
                        }
                        call2.modified = cursor2.getLong(columnIndexOrThrow14);
                        arrayList.add(call2);
                    }
                    // The list is built before the finally block closes the cursor, and it holds
                    // only entries whose values were already copied out of it.
                    return arrayList;
                } finally {
                    cursor2.close();
                    session.release();
                }
        }
    }
}
