package app.logging;

import android.content.Context;

import androidx.room.RoomDatabase;

import storage.DatabaseBuilder;

/**
 * Entry point for building the app's databases.
 */
public final class DatabaseBuilders {
    private DatabaseBuilders() {
    }

    /** A builder for the database class stored in the named file. */
    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
        return new DatabaseBuilder(context, databaseClass, name);
    }
}
