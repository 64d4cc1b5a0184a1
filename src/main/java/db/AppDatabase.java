package db;

import app.database.DatabaseHelper;

/** The app's database as the detail screens receive it. */
public interface AppDatabase extends DatabaseHelper {
}
