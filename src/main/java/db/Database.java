package db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The app's SQLite database as the DAOs and stores use it: transactions and queries.
 * Transactions follow the usual pattern: beginTransaction, the work, setTransactionSuccessful,
 * and endTransaction in a finally block.
 */
public interface Database {
    /** Throws when called on the main thread, where blocking database work is not allowed. */
    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);
}
