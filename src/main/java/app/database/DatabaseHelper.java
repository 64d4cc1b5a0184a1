package app.database;

/**
 * The app's database as the number screens receive it; the database class implements it.
 */
public interface DatabaseHelper {
}
