package dbquery;

import android.database.Cursor;

import db.Database;

import sql.DbSession;

/**
 * Runs a bound query on the database and returns its cursor; the caller closes it.
 */
public final class CursorQueries {
    private CursorQueries() {
    }

    public static Cursor query(Database database, DbSession session) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        if (session == null) {
            throw new NullPointerException("session");
        }
        return database.query(session, null);
    }
}
