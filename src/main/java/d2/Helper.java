/*
 * Opens one database file through the platform helper and passes schema creation, upgrade,
 * downgrade and open on to the callback, whose version sets the schema version. Each successful
 * writable open stores the database in holder.db, and close clears it, so the holder follows the
 * open connection.
 */
package d2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The platform open helper for one database file: schema work goes to the callback, and the open
 * database is kept in the holder. With fallbackToDestructive, a file that fails to open is deleted
 * and opened once more.
 */
public final class Helper extends SQLiteOpenHelper {
    public final Context context;
    public final x8.Builder holder;
    public final c2.c_2 callback;
    public final boolean fallbackToDestructive;

    public Helper(Context context, String name, x8.Builder holder, c2.c_2 callback, boolean fallbackToDestructive) {
        super(context, name, null, callback.version);
        this.context = context;
        this.holder = holder;
        this.callback = callback;
        this.fallbackToDestructive = fallbackToDestructive;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return keep(super.getWritableDatabase());
        } catch (RuntimeException e) {
            String name = getDatabaseName();
            if (!fallbackToDestructive || name == null) {
                throw e;
            }
            context.deleteDatabase(name);
            return keep(super.getWritableDatabase());
        }
    }

    private SQLiteDatabase keep(SQLiteDatabase db) {
        holder.db = db;
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(db);
    }

    @Override
    public synchronized void close() {
        // Closing first and then clearing holder.db keeps the holder from pointing at a closed
        // database.
        super.close();
        holder.db = null;
    }
}
