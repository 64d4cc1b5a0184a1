/*
 * Inserts junk SMS items into junk_sms through a prepared statement whose bind step maps each item
 * field to a column. insert checks the thread first and then runs the write through an action
 * callable, returning the new row id.
 */
package calllog;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.async.ActionCallable;
import app.calllog.CallLogItem;
import db.Database;
import dbutil.RoomDatabaseAdapter;
import dbutil.RowInserter;

/**
 * The junk_sms table: junk SMS found by the safety check.
 */
public final class CallLogItemDao {
    public final Database database;
    public final RowInserter<CallLogItem> insertionAdapter;

    public CallLogItemDao(RoomDatabase room) {
        this.database = new RoomDatabaseAdapter(room);
        // OR ABORT makes a clash with an existing row fail the statement; nullif(?, 0) turns an id
        // of 0 into NULL, so SQLite picks a new row id.
        this.insertionAdapter = new RowInserter<CallLogItem>(room,
                "INSERT OR ABORT INTO `junk_sms` (`normalized_number`,`subject`,`message_for_display`,`message_body`,`received_date`,`is_read`,`created`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))") {
            @Override
            protected void bind(SupportSQLiteStatement statement, CallLogItem item) {
                statement.bindString(1, item.phone);
                bindText(statement, 2, item.threat);
                // A missing detail or body is stored as an empty string rather than NULL, while a
                // missing threat becomes NULL through bindText.
                statement.bindString(3, item.detail != null ? item.detail : "");
                statement.bindString(4, item.body != null ? item.body : "");
                statement.bindLong(5, item.receivedAtEpoch);
                statement.bindLong(6, item.contact ? 1L : 0L);
                statement.bindLong(7, item.checkedAtMillis);
                statement.bindLong(8, item.id);
            }
        };
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Stores the item in one transaction and returns its row id. */
    public long insert(CallLogItem item) {
        // The thread check comes before the write, so a call from the main thread fails before
        // anything is stored.
        database.assertNotMainThread();
        return ((Long) new ActionCallable(this, 14, item).call()).longValue();
    }
}
