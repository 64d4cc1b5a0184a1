package x1;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the app's Room databases. A generated subclass describes its tables ({@link #d}),
 * makes its open helper ({@link #e}) and lists its auto-migrations ({@link #f}), the specs those
 * need ({@link #h}) and the type converters each DAO needs ({@link #i}); this class turns them
 * into what Room asks for.
 */
public abstract class b0_2 extends RoomDatabase implements db.Database {
    public abstract o_2 d();

    public abstract c2.f_2 e(f_2 config);

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    /** Room's change tracker over the tables that {@link #d} names. */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    /** The open helper {@link #e} makes from Room's configuration. */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new f_2(config));
    }

    /** Deletes every row of every table the app created, in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<String>();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        database.beginTransaction();
        try {
            for (String table : tables) {
                database.execSQL("DELETE FROM `" + table + "`");
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
