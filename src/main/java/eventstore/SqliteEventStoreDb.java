package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.rx.ValueMapper;

import encoding.Encoding;

import metrics.DropReason;

import java.util.function.Supplier;

import priority.PriorityMapper;

import scheduling.EventDroppedEvent;

import transport.TransportContext;

/**
 * The SQLite database behind the event store. Steps run in one transaction each (execute); cursors
 * are read and closed by mapCursor.
 */
public final class SqliteEventStoreDb implements SchedulerConfig {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
    public final SQLiteOpenHelper helper;
    public final Object timeSource;
    public final StoreLimits limits;
    public final Supplier idSupplier;

    /**
     * timeSource gives the wall clock (a TimeSource); idSupplier the app's namespace.
     */
    public SqliteEventStoreDb(SQLiteOpenHelper helper, Object timeSource, StoreLimits limits, Supplier idSupplier) {
        this.helper = helper;
        this.timeSource = timeSource;
        this.limits = limits;
        this.idSupplier = idSupplier;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Runs the step with the database inside a transaction and returns its result; a step that
     * throws rolls the transaction back.
     */
    public Object execute(ValueMapper step) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Row id of the stored context with this backend, priority and extras, or null.
     */
    public static Long findContextId(SQLiteDatabase database, TransportContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapper.toInteger(context.priority));
        String[] args;
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, Base64.DEFAULT)};
        } else {
            selection.append(" and extras is null");
            args = new String[]{context.backendName, priority};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Hands the cursor to the step and closes it afterwards.
     */
    public static Object mapCursor(Cursor cursor, ValueMapper step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds count to the dropped events recorded for this log source and reason.
     */
    public void recordDropped(long count, DropReason reason, String logSource) {
        execute(new EventDroppedEvent(count, logSource, reason));
    }

    public static ContentValues droppedValues(String logSource, DropReason reason, long count) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", Integer.valueOf(reason.number));
        values.put("events_dropped_count", Long.valueOf(count));
        return values;
    }
}
