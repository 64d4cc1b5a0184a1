package c2;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates, upgrades and opens a database schema for an open helper (d2.Helper): version is the
 * schema version the helper asks SQLite for.
 */
public abstract class c_2 {
    public final int version;

    protected c_2(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /** Going back a version is refused unless a subclass allows it. */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new android.database.sqlite.SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
