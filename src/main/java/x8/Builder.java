package x8;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the database an open helper has open, so one wrapper is kept per database. Built as
 * Builder(mask, marker): both are ignored and the holder starts empty.
 */
public final class Builder {
    public SQLiteDatabase db;

    public Builder(int mask, Object marker) {
        this.db = null;
    }
}
