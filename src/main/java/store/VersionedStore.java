package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** A database file opened at a schema version; the version is given before the name. */
public class VersionedStore extends SQLiteOpenHelper {
    public final int version;
    public final String name;

    public VersionedStore(Context context, int version, String name) {
        super(context, name, null, version);
        this.version = version;
        this.name = name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables are created by the store's users on first use.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Older data stays as it is; the users read only what they wrote.
    }
}
