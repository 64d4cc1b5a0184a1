package taskstore;

import app.async.ActionCallable;
import db.Database;
import dbutil.RowInserter;

/**
 * Stores tasks through the database and insert statement it is given.
 */
public final class TaskDao {
    public final Database database;
    public final RowInserter<TaskEntry> insertionAdapter;

    public TaskDao(Database database, RowInserter<TaskEntry> insertionAdapter) {
        this.database = database;
        this.insertionAdapter = insertionAdapter;
    }

    /** Stores the entry in one transaction and returns its row id. */
    public long insert(TaskEntry entry) {
        database.assertNotMainThread();
        return ((Long) new ActionCallable(this, 15, entry).call()).longValue();
    }
}
