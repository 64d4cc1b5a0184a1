package d2;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database a migration step works on; it hands SQL on to the open SQLite database.
 */
public final class c_2 {
    public final SupportSQLiteDatabase database;

    public c_2(SupportSQLiteDatabase database) {
        if (database == null) {
            throw new NullPointerException("database");
        }
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
