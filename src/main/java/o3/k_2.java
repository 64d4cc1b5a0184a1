package o3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

/**
 * The store of logged events waiting to be sent: a gives its open database, p adds a count of
 * dropped events to the table log_event_dropped (created when missing).
 */
public final class k_2 {
    public final SQLiteOpenHelper helper;

    public k_2(SQLiteOpenHelper helper) {
        if (helper == null) {
            throw new NullPointerException("helper");
        }
        this.helper = helper;
    }

    /** The ids as an SQL list, for example "(1, 2, 3)". */
    public static String b0(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((Number) it.next()).longValue());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** Adds the record's count to the stored count of its source and reason. */
    public void p(n3.i_2 record) {
        SQLiteDatabase db = a();
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        String[] key = {record.logSource, Integer.toString(record.reason.ordinal())};
        db.beginTransaction();
        try {
            long stored = -1L;
            Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            try {
                if (cursor.moveToFirst()) {
                    stored = cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
            if (stored < 0) {
                ContentValues values = new ContentValues();
                values.put("log_source", record.logSource);
                values.put("reason", record.reason.ordinal());
                values.put("events_dropped_count", record.count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = ? WHERE log_source = ? AND reason = ?",
                        new Object[]{stored + record.count, record.logSource, record.reason.ordinal()});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
