package dbutil;

import android.database.Cursor;

import db.Database;
import sql.DbSession;

/**
 * Runs queries for the DAOs.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** Runs the query on the database, off the main thread. */
    public static Cursor query(Database database, DbSession query) {
        database.assertNotMainThread();
        return database.query(query, null);
    }
}
