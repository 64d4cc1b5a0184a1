/*
 * Runs one query against the call database, with kind choosing how the result is read. Kind 0
 * reads a single nullable integer from the first row. Any other kind turns every row into a
 * CallRecord and returns the list. In both branches the cursor is closed and then t() is called on
 * the query in a finally block, so both happen even when reading throws.
 */
package calls.data;

import android.database.Cursor;

import if_.x_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidutil.a_2;

import x1.e0_2;

public final class CallQueryTask implements Callable {
    public final int kind;
    public final CallDatabase owner;
    public final e0_2 database;

    public CallQueryTask(CallDatabase callDatabase, e0_2 query, int i) {
        kind = i;
        this.owner = callDatabase;
        this.database = query;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        e0_2 query = this.database;
        CallDatabase callDatabase = this.owner;
        switch (i) {
            case 0:
                Cursor cursor = x_2.l(callDatabase.database, query);
                try {
                    // The result is null when there are no rows or when the first column is SQL
                    // NULL, so callers must handle a missing value as well as a number.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.t();
                }
            default:
                Cursor cursor2 = x_2.l(callDatabase.database, query);
                try {
                    // Each column index is looked up by name once, before the loop, so every row
                    // is then read by position.
                    int columnIndexOrThrow = a_2.h(cursor2, "id");
                    int columnIndexOrThrow2 = a_2.h(cursor2, "strippedNumber");
                    int columnIndexOrThrow3 = a_2.h(cursor2, "categoryId");
                    int columnIndexOrThrow4 = a_2.h(cursor2, "doneOperation");
                    int columnIndexOrThrow5 = a_2.h(cursor2, "isOutgoing");
                    int columnIndexOrThrow6 = a_2.h(cursor2, "duration");
                    int columnIndexOrThrow7 = a_2.h(cursor2, "datetime");
                    int columnIndexOrThrow8 = a_2.h(cursor2, "created");
                    // getCount() only presizes the list, so a result with no rows returns an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // Only strippedNumber is null-checked; every other column is read directly
                        // as a primitive long or int.
                        arrayList.add(new CallRecord(cursor2.getLong(columnIndexOrThrow), cursor2.isNull(columnIndexOrThrow2) ? null : cursor2.getString(columnIndexOrThrow2), cursor2.getInt(columnIndexOrThrow3), cursor2.getInt(columnIndexOrThrow4), cursor2.getInt(columnIndexOrThrow5), cursor2.getInt(columnIndexOrThrow6), cursor2.getLong(columnIndexOrThrow7), cursor2.getLong(columnIndexOrThrow8)));
                    }
                    return arrayList;
                } finally {
                    cursor2.close();
                    query.t();
                }
        }
    }
}
