/*
 * Wraps Room's database builder. The constructor rejects a null context or a blank name.
 * addMigrations hands each batch to Room and returns this so that calls chain. build then opens
 * the database with everything added so far.
 */
package storage;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import android.content.Context;

/**
 * Builds a Room database: it collects the migrations and then opens the database class.
 */
public final class DatabaseBuilder {
    public final RoomDatabase.Builder builder;

    public DatabaseBuilder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        // The name is trimmed before the check, so a name made only of spaces, such as "  ", is
        // rejected as well.
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        this.builder = Room.databaseBuilder(context, databaseClass, name);
    }

    public DatabaseBuilder addMigrations(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public RoomDatabase build() {
        return builder.build();
    }
}
