/*
 * Reads and writes junk_sms rows through the open helper of the database it holds. insert writes
 * one row, replacing on conflict, and stores the new row id back into the item. The two queries
 * share read, which turns each cursor row into a CallLogItem by column position. markAllRead flips
 * unread rows to read.
 */
package junksms;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.calllog.CallLogItem;

import x1.b0_2;

/**
 * The database's junk_sms access object; it keeps the database it was made for. A stored
 * CallLogItem maps as phone to normalized_number, threat to subject, detail to
 * message_for_display, body to message_body, receivedAtEpoch to received_date, contact to
 * is_read and checkedAtMillis to created.
 */
public final class JunkSmsDaoImpl implements JunkSmsDao {
    /**
     * read takes columns by position, so this order must match the CallLogItem constructor
     * arguments there; id comes last, at index 7.
     */
    private static final String COLUMNS = "`normalized_number`, `subject`, `message_for_display`, `message_body`, `received_date`, `is_read`, `created`, `id`";

    public final b0_2 database;

    public JunkSmsDaoImpl(b0_2 database) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        this.database = database;
    }

    @Override
    public long insert(CallLogItem item) {
        ContentValues values = new ContentValues();
        values.put("normalized_number", item.phone);
        values.put("subject", item.threat);
        // A null detail or body is stored as an empty string, so rows read back never carry null
        // there. Only subject can come back null.
        values.put("message_for_display", item.detail == null ? "" : item.detail);
        values.put("message_body", item.body == null ? "" : item.body);
        values.put("received_date", item.receivedAtEpoch);
        // The contact flag is stored as 1 or 0, and read back as true for any nonzero value.
        values.put("is_read", item.contact ? 1 : 0);
        values.put("created", item.checkedAtMillis);
        // CONFLICT_REPLACE replaces a row whose key clashes instead of failing the insert.
        long id = database.getOpenHelper().getWritableDatabase().insert("junk_sms", SQLiteDatabase.CONFLICT_REPLACE, values);
        item.id = id;
        return id;
    }

    @Override
    public List<CallLogItem> loadAll() {
        return read("SELECT " + COLUMNS + " FROM `junk_sms` ORDER BY `received_date` DESC", new Object[0]);
    }

    @Override
    public List<CallLogItem> findByNumber(String normalizedNumber) {
        return read("SELECT " + COLUMNS + " FROM `junk_sms` WHERE `normalized_number` = ? ORDER BY `received_date` DESC", new Object[]{normalizedNumber});
    }

    @Override
    public int markAllRead() {
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        // Only rows whose is_read is 0 match, so rows that are already read are not counted in the
        // returned number.
        return database.getOpenHelper().getWritableDatabase().update("junk_sms", SQLiteDatabase.CONFLICT_NONE, values, "`is_read` = ?", new Object[]{0});
    }

    private List<CallLogItem> read(String sql, Object[] args) {
        List<CallLogItem> items = new ArrayList<>();
        // The args are bound to the ? placeholders in order; an empty array binds none.
        Cursor cursor = database.getOpenHelper().getReadableDatabase().query(sql, args);
        try {
            while (cursor.moveToNext()) {
                items.add(new CallLogItem(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getLong(4), cursor.getInt(5) != 0,
                        cursor.getLong(6), cursor.getLong(7)));
            }
        } finally {
            // Closed in finally, so a row that fails to convert still releases the cursor.
            cursor.close();
        }
        return items;
    }
}
